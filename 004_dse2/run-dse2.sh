#!/bin/bash
# Starts the workbench with the Data Source Explorer stand-in and the accelerators plug-in (dse2)
# on a connections file (default: 004_dse2/example/accelerators.properties).
#   004_dse2/run-dse2.sh [CONNECTIONS_FILE]
# Builds with Maven first when the target folder (DSE2_TARGET, default target/) lacks the bundle
# jars; DSE2_EXTRA_BUNDLES adds bundles (jars or folders). Without DISPLAY it runs under Xvfb.
set -e
here="$(cd "$(dirname "$0")" && pwd)"
root="$(cd "$here/.." && pwd)"
target="${DSE2_TARGET:-$root/target}"
plugin=$(ls "$target"/*-dse2.jar 2>/dev/null | head -1)
standin=$(ls "$target"/*-dse-standin.jar 2>/dev/null | head -1)
if [ -z "$plugin" ] || [ -z "$standin" ] || [ ! -d "$target/bundles" ]; then
  (cd "$root" && mvn -q -B -DskipTests package)
  plugin=$(ls "$target"/*-dse2.jar | head -1)
  standin=$(ls "$target"/*-dse-standin.jar | head -1)
fi
connections="$(readlink -f "${1:-$here/example/accelerators.properties}")"
WORKBENCH_DIR="${WORKBENCH_DIR:-$target/workbench-dse2}" exec "$root/workbench/launch.sh" "$target/bundles" \
  com.ibm.datatools.dse.ui.application "$plugin" "$standin" ${DSE2_EXTRA_BUNDLES} -- "$connections"
