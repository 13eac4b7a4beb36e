#!/usr/bin/env bash
# Android step of a plain Maven build (no Android Gradle plugin, no Android SDK).
# exec-maven-plugin runs it in generate-sources, after maven-dependency-plugin copied
# every .aar to target/aars/ (test-scope ones, e.g. androidx.test:monitor, to target/test-aars/).
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/aar-classes, copied anew into
#     target/classes on each build (so that no class of a file now kept out stays there)
#     (test-scope AARs: into target/test-classes), where javac, kotlinc and surefire see them;
#  2. aapt2-compiles each AAR's res/ and src/main/res, links them against the framework
#     resources ($3) into target/app-resources.apk (Robolectric loads it, see
#     src/test/resources/com/android/tools/test_config.properties) and writes R.java for the
#     app package and for every library package into target/generated-sources/aapt.
# Usage: android-res.sh <basedir> <build dir> <framework-res apk/jar for aapt2 -I>
set -euo pipefail
basedir=$1 target=$2 framework=$3
work=$target/aapt apk=$target/app-resources.apk gen=$target/generated-sources/aapt
mkdir -p "$work" "$target/aar-classes" "$target/test-classes"

changed=0 overlays=() packages=()
for kind in aars test-aars; do
  [ -d "$target/$kind" ] || continue
  classes=$target/aar-classes; [ $kind = test-aars ] && classes=$target/test-classes
  for aar in "$target/$kind"/*.aar; do
    dir=$work/$(basename "$aar" .aar)
    if [ ! -f "$dir.done" ]; then            # once per AAR file
      changed=1
      rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
      done
      if [ $kind = aars ] && [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$dir.flat.zip"
      fi
      touch "$dir.done"
    fi
    if [ -f "$dir.flat.zip" ]; then
      overlays+=(-R "$dir.flat.zip")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

rm -rf "$target/classes" && cp -r "$target/aar-classes" "$target/classes"

# Packages that the sources import an R from (same ids, same fields)
packages+=(com.ellaria.guard com.ellaria.guard.common com.bribeza.base com.bribeza.chat com.telsavio.handler com.github.shadowsocks.core)

# Up to date? (no new AAR, no app resource or manifest newer than the APK)
if [ $changed = 0 ] && [ -f "$apk" ] && [ -d "$gen" ] && [ -z "$(find "$basedir/src/main/res" \
     "$basedir/src/main/AndroidManifest.xml" $([ -d "$basedir/src/main/assets" ] && echo "$basedir/src/main/assets") -newer "$apk" -print -quit)" ]; then
  exit 0
fi

# App resources last: with -R (overlay) the last definition wins.
rm -rf "$gen" "$work/app.flat.zip" && mkdir -p "$gen"
assets=(); [ -d "$basedir/src/main/assets" ] && assets=(-A "$basedir/src/main/assets")
aapt2 compile --dir "$basedir/src/main/res" -o "$work/app.flat.zip"
aapt2 link -I "$framework" --manifest "$basedir/src/main/AndroidManifest.xml" \
  "${overlays[@]}" -R "$work/app.flat.zip" --auto-add-overlay \
  "${assets[@]}" --java "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$apk" \
  2>&1 | { grep -v "Unknown chunk type '200'" || true; }   # harmless aapt2 10 note on newer arsc
