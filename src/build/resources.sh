#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): unpacks the AARs copied to target/aar, puts their
# classes on the class path (target/classes), runs aapt over the app's res and the AARs' res to make R.java
# and target/resources.ap_, and writes Robolectric's test config.
set -euo pipefail
base="$1"; framework="$2"
target="$base/target"; aar="$target/aar"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
cd "$aar"
packages=(); resdirs=()
for f in */*.aar; do
  d=$(dirname "$f")
  if [ ! -e "$d/.unpacked" ]; then
    unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr name="android:lStar"\/>//g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$target/classes" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' >/dev/null
    done
    touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ]; then
    resdirs+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${resdirs[@]}" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.fenlero.lms
PROPS
