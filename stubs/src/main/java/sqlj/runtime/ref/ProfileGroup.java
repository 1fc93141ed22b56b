/*
 * Stand-in for the SQLJ runtime's profile group (the SQLJ runtime ships only with the DB2 driver,
 * which this project does not use). The key of a profile is the loaded Profile itself.
 */
package sqlj.runtime.ref;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;

/** The profiles of one connection-context class, loaded once each. */
public class ProfileGroup {

  private final Map<String, Profile> profiles = new HashMap<String, Profile>();

  public synchronized Object getProfileKey(Loader loader, String profileName) throws SQLException {
    Profile profile = profiles.get(profileName);
    if (profile == null) {
      try {
        profile = Profile.instantiate(loader, profileName);
      } catch (Exception e) {
        SQLException se = new SQLException("cannot load profile " + profileName + ": " + e.getMessage());
        se.initCause(e);
        throw se;
      }
      profiles.put(profileName, profile);
    }
    return profile;
  }

  public Profile getProfile(Object profileKey) {
    return (Profile) profileKey;
  }
}
