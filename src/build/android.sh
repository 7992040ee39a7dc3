#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that Maven copied into target/aars, puts their
# classes on the class path, links the app's resources with theirs through Debian's aapt
# (every R class and the resource apk that Robolectric reads), and tells Robolectric where they are.
set -euo pipefail
top=$(cd "$(dirname "$0")/../.." && pwd)
t=$top/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
pkgs=com.norsarix.simgalibrary
for aar in "$t"/aars/*.aar; do
  a=${aar%.aar}/
  [ -d "$a" ] || unzip -qo "$aar" -d "$a"
  for j in "$a"classes.jar "$a"libs/*.jar; do
    [ ! -f "$j" ] || unzip -qqo "$j" -x 'META-INF/*' -d "$t/classes" 2>/dev/null || [ $? = 11 ]
  done
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
    res+=(-S "$a/res")
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -n 1)
  fi
done
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${res[@]}" -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$t/res.apk"
# the app keeps its own Manifest.java (the custom permissions) in src/main/java
rm -f "$t/generated-sources/r/com/melbelia/adservice/Manifest.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$t/res.apk
android_custom_package=com.melbelia.adservice
PROPS
