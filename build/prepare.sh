#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run at generate-sources:
#  1. unpack each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into target/test-classes),
#     pointing classes built against the old support library at androidx (build/jetify.py);
#  2. compile the AARs' res/ and src/main/res with aapt2, link them into target/resources.ap_ and write R.java
#     for the app, for every R package the code imports and for every AAR package;
#     and compile those R classes into target/classes;
#  3. tell Robolectric where the resource APK, manifest and assets are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.file.function com.jeffmony.downloaders com.zenbetro.filepicker com.quararex.playerlib com.quararex.downloadlib
 com.solbetro.develop.app.screencast com.mineza.myapplication com.miveren.plugin com.file.parse com.zenbetro.parse butterknife
 com.chad.library com.just.agentweb app.quararex.com.common"

command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

stamp=$T/aar-unpacked/.stamp
mkdir -p $T/classes $T/test-classes $T/aar-unpacked
if [ ! -f "$stamp" ] || [ -n "$(find $T/aars -newer "$stamp" -name '*.aar' | head -1)" ]; then
  for aar in $T/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    if [ -f "$T/aars/main/$name.aar" ]; then dest=$T/classes; else dest=$T/test-classes; fi
    dir=$T/aar-unpacked/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$dest"
    done
    if [ -d "$dir/res" ] && [ "$dest" = "$T/classes" ]; then
      # framework-res.apk is API 29 and has no android:lStar (API 31): use a local attr of that name.
      { grep -rl 'android:lStar' "$dir/res" || true; } | xargs -r sed -i -e '/<attr name="android:lStar"\/>/d' -e 's/android:lStar/lStar/g'
    fi
  done
  python3 build/jetify.py $T/classes
  touch "$stamp"
fi

# Resources: AARs first, the app's own last, so the app's values win.
rm -rf $T/res-flat $T/generated-sources/r; mkdir -p $T/res-flat $T/generated-sources/r
extra=""
overlays=()
for dir in $T/aar-unpacked/*/; do
  name=$(basename "$dir")
  [ -f "$T/aars/main/$name.aar" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -s "$dir/R.txt" ] && extra="$extra:$pkg"
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o $T/res-flat/$name.zip
    overlays+=(-R $T/res-flat/$name.zip)
  fi
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
for p in $APP_PACKAGES; do [ "$p" = com.file.function ] || extra="$extra:$p"; done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${overlays[@]}" -R $T/res-flat/app.zip \
  "${assets[@]}" --min-sdk-version 21 --target-sdk-version 34 \
  --java $T/generated-sources/r --extra-packages "${extra#:}" -o $T/resources.ap_

# R classes are compiled here, not as a source root: the in-tree R tables share their paths and stay out.
find $T/generated-sources/r -name '*.java' > $T/r-sources.txt
javac -nowarn --release 17 -d $T/classes @$T/r-sources.txt

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.file.function
EOF
