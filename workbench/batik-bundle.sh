#!/bin/bash
# Wraps the batik CSS jars and xml-apis-ext of BUNDLE_DIR (not OSGi bundles on Maven Central)
# into one bundle org.apache.batik.css, which e4.ui.css.core requires; prints its path.
#   workbench/batik-bundle.sh BUNDLE_DIR WORK_DIR
set -e
bundles="$(cd "$1" && pwd)"; work="$(cd "$2" && pwd)"
out="$work/org.apache.batik.css-1.19.0.jar"
if [ -f "$out" ]; then echo "$out"; exit 0; fi
tmp="$work/batik"; rm -rf "$tmp"; mkdir -p "$tmp/classes/META-INF"
for jar in "$bundles"/batik-*.jar "$bundles"/xml-apis-ext-*.jar; do
  (cd "$tmp/classes" && unzip -qo "$jar" -x 'META-INF/*' || [ $? -eq 11 ])
done
pkgs=$(cd "$tmp/classes" && find org -name '*.class' -printf '%h\n' | sort -u | tr / .)
exports=""
for p in $pkgs; do
  case "$p" in org.w3c.css.sac*) v=';version="1.3.0"';; org.apache.batik*) v=';version="1.19.0"';; *) v="";; esac
  exports="$exports${exports:+,}$p$v"
done
{
  echo "Manifest-Version: 1.0"
  echo "Bundle-ManifestVersion: 2"
  echo "Bundle-SymbolicName: org.apache.batik.css"
  echo "Bundle-Version: 1.19.0"
  echo "Bundle-Name: Batik CSS (wrapped)"
  echo "Export-Package: $exports" | fold -w 70 | sed '2,$s/^/ /'
  echo "Import-Package: org.w3c.dom,org.w3c.dom.events,org.xml.sax,javax.xml.parsers;resolution:=optional"
} > "$tmp/MANIFEST.MF"
jar cfm "$out" "$tmp/MANIFEST.MF" -C "$tmp/classes" .
rm -rf "$tmp"
echo "$out"
