#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars, puts their classes into target/classes, and runs aapt over the app's resources and
# theirs, writing R.java for the app and each library package, plus Robolectric's test config.
set -e
APP_PACKAGE="$1"
TARGET=target
GEN=$TARGET/generated-sources/r
mkdir -p $TARGET/classes $TARGET/test-classes/com/android/tools $GEN $TARGET/aar-unpacked
RES_ARGS=()
PACKAGES=()
for aar in $TARGET/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$TARGET/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d $TARGET/classes -x 'META-INF/*'
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $GEN \
  ${EXTRA:+--extra-packages "$EXTRA"} -F $TARGET/resources.ap_
cat > $TARGET/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$TARGET/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
PROPS
