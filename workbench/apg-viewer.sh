#!/bin/bash
# Starts the access plan graph viewer in the workbench on an APG XML file.
#   workbench/apg-viewer.sh APG_XML_FILE [PLAN_TABLE_CSV]
# Builds with Maven first when target/ lacks the plug-in jar, the APE stand-in jar or the bundles
# (APG_TARGET names another target folder). Without DISPLAY it runs under Xvfb.
set -e
here="$(cd "$(dirname "$0")" && pwd)"
target="${APG_TARGET:-$here/../target}"
plugin=$(ls "$target"/*-apg-ui.jar 2>/dev/null | head -1)
standin=$(ls "$target"/*-dsoe-standin.jar 2>/dev/null | head -1)
if [ -z "$plugin" ] || [ -z "$standin" ] || [ ! -d "$target/bundles" ]; then
  (cd "$here/.." && mvn -q -B -DskipTests package)
  plugin=$(ls "$target"/*-apg-ui.jar | head -1)
  standin=$(ls "$target"/*-dsoe-standin.jar | head -1)
fi
example="$("$here/build-example.sh" "$target/bundles" "$plugin" "$target/workbench/example")"
args=()
for a in "$@"; do args+=("$(readlink -m "$a")"); done
WORKBENCH_DIR="${WORKBENCH_DIR:-$target/workbench}" exec "$here/launch.sh" "$target/bundles" \
  com.ibm.db2zos.osc.sc.apg.example.application "$plugin" "$standin" "$example" ${APG_EXTRA_BUNDLES} -- "${args[@]}"
