#!/usr/bin/env bash
# Run by Maven at generate-sources. Maven puts no AAR on a class path, so this unpacks each AAR that
# it resolved (target/aars.txt), unzips its classes into target/classes, merges the AARs' assets, and
# links the app's resources with theirs through aapt: R.java for every package into target/gen, and
# target/res.ap_, which test_config.properties hands to Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/assets" "$t/gen"
mkdir -p "$t/classes" "$t/assets" "$t/gen" "$t/test-classes/com/android/tools"
res=()
packages=()
n=0
for aar in $(tr ':' ' ' < "$t/aars.txt"); do
  n=$((n + 1))
  d="$t/aar/$n"  # numbered: two AARs share the file name runtime-1.1.1.aar
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  unzip -q -o "$d/classes.jar" -d "$t/classes"
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$t/assets/"; fi
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A "$t/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/gen" -F "$t/res.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
  "$PWD/$t/res.ap_" "$PWD/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
