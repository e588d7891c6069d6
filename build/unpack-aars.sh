#!/usr/bin/env bash
# Unpacks each AAR of <aar folder> into <out>/<name>/ (res/ and AndroidManifest.xml are read by aapt.sh later)
# and its classes.jar and libs/*.jar into <classes>, so that the module's jar holds the AARs' classes.
set -euo pipefail
in=$1; out=$2; classes=$3
mkdir -p "$out" "$classes"
for aar in "$in"/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "$out/$name"; mkdir -p "$out/$name"
  unzip -q -o "$aar" -d "$out/$name"
  # Debian's aapt (1:10) reads ids declared as <item type="id"/> only, not the newer <id/> tag
  [ -d "$out/$name/res" ] && find "$out/$name/res" -path '*/values*' -name '*.xml' \
    -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  for jar in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    # exit code 11: a jar that holds nothing but its manifest
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$classes" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" 2>/dev/null || [ $? -eq 11 ]; }
  done
done
exit 0
