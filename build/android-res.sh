#!/bin/bash
# Puts the classes of the AAR dependencies on the class path and builds R and the resource APK with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
S=(); P=()
for f in $T/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p $T/aar/$n; unzip -qo "$f" -d $T/aar/$n; done
for d in $T/aar/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# androidx.test:monitor comes with Robolectric and is needed only by tests
rm -rf $T/test-classes/androidx/test; mkdir -p $T/test-classes/androidx; mv $T/classes/androidx/test $T/test-classes/androidx/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}"):com.android.databinding.library" > $T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }
grep -v 'warning\|nothing matches' $T/aapt.log || true
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dalvotix.axiom
EOP
