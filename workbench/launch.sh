#!/bin/bash
# Starts the Eclipse workbench from Maven Central's bundles (see README): generic, for any
# plug-in and application.
#   workbench/launch.sh BUNDLE_DIR APPLICATION_ID [BUNDLE ...] [-- APPLICATION_ARGS ...]
# BUNDLE_DIR: the jars of `mvn package` (target/bundles); jars that are no OSGi bundle are
#   skipped, and the batik and xml-apis-ext jars are wrapped into the org.apache.batik.css bundle.
# BUNDLE: further bundles (jars or folders with META-INF/MANIFEST.MF), e.g. the plug-in jar.
# Settings (environment): WORKBENCH_DIR (configuration and workspace, default target/workbench),
# WORKBENCH_JAVA_OPTS (extra JVM options). Without DISPLAY the workbench runs under xvfb-run.
set -e
here="$(cd "$(dirname "$0")" && pwd)"
bundles="$(cd "$1" && pwd)"; app="$2"; shift 2
extra=()
while [ $# -gt 0 ] && [ "$1" != "--" ]; do extra+=("$(readlink -f "$1")"); shift; done
[ "$1" = "--" ] && shift
work="${WORKBENCH_DIR:-$here/../target/workbench}"
mkdir -p "$work/conf"
work="$(cd "$work" && pwd)"

batik="$("$here/batik-bundle.sh" "$bundles" "$work")"
list=""
osgi=""; launcher=""
for jar in "$bundles"/*.jar "$batik" "${extra[@]}"; do
  case "$(basename "$jar")" in
    org.eclipse.osgi-*.jar) osgi="$jar"; continue;;
    org.eclipse.equinox.launcher-*.jar) launcher="$jar"; continue;;
  esac
  if [ -d "$jar" ]; then mf="$(cat "$jar/META-INF/MANIFEST.MF")"; else mf="$(unzip -p "$jar" META-INF/MANIFEST.MF 2>/dev/null || true)"; fi
  echo "$mf" | grep -q '^Bundle-SymbolicName:' || continue
  entry="reference:file:$jar"
  [ -d "$jar" ] && entry="reference:file:$jar/"
  case "$(basename "$jar")" in
    org.apache.felix.scr-*.jar) entry="$entry@2:start";;
    org.eclipse.core.runtime-*.jar) entry="$entry@4:start";;
  esac
  list="$list${list:+,}$entry"
done
cat > "$work/conf/config.ini" <<INI
osgi.bundles=$list
osgi.bundles.defaultStartLevel=4
eclipse.application=$app
eclipse.ignoreApp=false
osgi.instance.area=file:$work/ws
eclipse.consoleLog=true
INI
cmd=(java $WORKBENCH_JAVA_OPTS -Dosgi.framework=file:"$osgi" -jar "$launcher"
     -configuration file:"$work/conf" -data "$work/ws" -clean -clearPersistedState -consoleLog "$@")
if [ -z "$DISPLAY" ]; then exec xvfb-run -a -s "-screen 0 1280x1024x24" "${cmd[@]}"; else exec "${cmd[@]}"; fi
