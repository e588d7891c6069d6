#!/usr/bin/env bash
# Links the app's resources with Debian's aapt: src/main/res first, then every AAR's res/ (unpacked by build/libs).
# Writes R.java for the app package, for each package the code imports R from and for each AAR's manifest package,
# the linked resource package that Robolectric reads, and the test_config.properties that points Robolectric at it.
# Usage: aapt.sh <project root> <module build dir>
set -euo pipefail
root=$(cd "$1" && pwd); out=$(mkdir -p "$2" && cd "$2" && pwd)
app=air.app.scb.breeze.android.main.my.prod
framework=/usr/share/android-framework-res/framework-res.apk
# packages whose R class the code imports besides the app's own; the relocated roundedimageview reads its R there too
extra=(com.welnozo.breeze.service com.zennotor.vcc.android com.zennotor.vcc
  com.sc.rdc.ui.androidlib.daon com.veldenia.vvutils com.microblink.library com.qualevik.dmds com.alnorel.customtextview
  com.zennotor.libraries.roundedimageview)
# Debian's aapt insists on attr as type 0x01, but the code holds anim ids 0x7f01xxxx (pinned in values/public.xml):
# link a copy whose public.xml has types 0x01 and 0x04 exchanged, then exchange them back in the linked package and
# the R sources (build/swap_restypes.py).
stage=$(mktemp -d); trap 'rm -rf "$stage"' EXIT
cp -r "$root/src/main/res" "$stage/res"
sed -i -E 's/id="0x7f01/id="0x7fSWAP/; s/id="0x7f04/id="0x7f01/; s/id="0x7fSWAP/id="0x7f04/' "$stage/res/values/public.xml"
res=(-S "$stage/res")
for dir in "$root"/build/libs/target/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && extra+=("$pkg")
done
packages=$(printf '%s\n' "${extra[@]}" | grep -vx "$app" | sort -u | paste -sd: -)
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$root/src/main/assets" -I "$framework" -J "$out/generated-sources/r" --extra-packages "$packages" -F "$out/resources.ap_"
python3 "$root/build/swap_restypes.py" "$out/resources.ap_" "$out/generated-sources/r"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$app
PROPS
