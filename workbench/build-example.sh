#!/bin/bash
# Compiles the example host bundle (workbench/example) against the bundles of BUNDLE_DIR and the
# plug-in jar, into the bundle folder OUT_DIR (printed).
#   workbench/build-example.sh BUNDLE_DIR PLUGIN_JAR OUT_DIR
set -e
here="$(cd "$(dirname "$0")" && pwd)"
bundles="$1"; plugin="$2"; out="$3"
rm -rf "$out"; mkdir -p "$out/META-INF"
cp "$here/example/plugin.xml" "$out/"; cp "$here/example/META-INF/MANIFEST.MF" "$out/META-INF/"
cp=$(ls "$bundles"/*.jar | tr '\n' ':')"$plugin"
javac -nowarn -encoding UTF-8 --release 17 -cp "$cp" -d "$out" $(find "$here/example/src" -name '*.java') 2>&1 | grep -v '^Note:' || true
[ -f "$out/com/ibm/db2zos/osc/sc/apg/example/Application.class" ]
echo "$(cd "$out" && pwd)"
