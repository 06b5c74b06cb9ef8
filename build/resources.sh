#!/usr/bin/env bash
# The Android part of the build, run by Maven in generate-sources (pom.xml): unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes.jar into target/classes for javac
# and the tests, packages src/main/res with every AAR's res/ through Debian's aapt into
# target/resources.ap_ and R.java, and writes the test_config.properties that Robolectric reads.
# Usage: bash build/resources.sh TARGET_DIR JETIFIER_CLASSPATH
set -euo pipefail
target=$1
jetifier_cp=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
exploded=$target/aar-exploded
rdir=$target/generated-sources/r
mkdir -p "$exploded" "$target/classes" "$rdir"

# Jetifier first, as Gradle does: AARs built on com.android.support then name AndroidX
jetified=$target/aar-jetified
if [ ! -d "$jetified" ]; then
  rm -rf "$jetified.tmp" && mkdir -p "$jetified.tmp"
  mappings=()
  for aar in "$target"/aar/*.aar; do mappings+=("$aar" "$jetified.tmp/$(basename "$aar")"); done
  java -cp "$jetifier_cp" "$base/build/Jetify.java" "${mappings[@]}"
  mv "$jetified.tmp" "$jetified"
fi

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$jetified"/*.aar; do
  dir=$exploded/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -x 'META-INF/*' -d "$target/classes" > /dev/null 2>&1 || true; fi
    done
    # Debian's aapt is v1 and framework-res.apk is API 29: it has no android:lStar (API 31)
    # and knows no <id> tag; <item type="id"> says the same
    if [ -f "$dir/res/values/values.xml" ]; then sed -i -e '/android:lStar/d' \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"; fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"); fi
  fi
done

assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$rdir" -F "$target/resources.ap_"

# the test-only AARs (androidx.test, which Robolectric uses) hold classes alone
for aar in "$target"/aar-test/*.aar; do
  if [ -f "$aar" ]; then unzip -qq -o -j "$aar" classes.jar -d "$target/aar-test/$(basename "$aar" .aar)"; fi
done
for jar in "$target"/aar-test/*/classes.jar; do
  if [ -f "$jar" ]; then unzip -qq -o "$jar" -x 'META-INF/*' -d "$target/test-classes" > /dev/null 2>&1 || true; fi
done

# Robolectric finds the packaged resources and the manifest through this file on the test class path
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zenvezo.jkj.mall
EOF
