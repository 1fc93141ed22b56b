/*
 * Stand-in for DTP's connection profile (org.eclipse.datatools.connectivity.IConnectionProfile):
 * the profile an accelerator category belongs to; only its name is read.
 */
package org.eclipse.datatools.connectivity;

public interface IConnectionProfile {

	String getName();
}
