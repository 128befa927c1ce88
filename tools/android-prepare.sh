#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AARs (classes into target/classes,
# resources for aapt), makes R and the resources apk with Debian's aapt, writes Robolectric's
# test_config.properties and builds the C stand-ins of stubs/native with gcc.
set -euo pipefail
base="$1"; target="$2"
framework=/usr/share/android-framework-res/framework-res.apk
aars="$target/aars"
# target/classes is rebuilt from scratch each time, so no class of a file left out of the build lingers there
rm -rf "$target/classes"; mkdir -p "$aars" "$target/classes" "$target/generated-sources/r" "$target/native"

packages="vn.vimap.map:vn.tormerel.map:vn.tormerel.navigation:com.zhihu.matisse:net.cachapa.expandablelayout"
res_args=()
for aar in "$target"/aar-deps/*.aar; do
  name=$(basename "$aar" .aar); dir="$aars/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects these forms that newer AARs use
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
      [ -f "$dir/res/values/values.xml" ] && python3 "$base/tools/fix-styleables.py" "$dir/res/values/values.xml"
    fi
    touch "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$target/classes"; done
  # kotlinc finds a library's top-level functions (e.g. koin-android's androidContext) through its .kotlin_module
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && { unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

# Robolectric's own AARs: their classes go to the test class path only
mkdir -p "$target/test-classes"
for aar in "$target"/aar-test-deps/*.aar; do
  [ -f "$aar" ] || continue
  unzip -qq -o -p "$aar" classes.jar > "$target/aar-test-deps/$(basename "$aar" .aar).jar"
  unzip -qq -o "$target/aar-test-deps/$(basename "$aar" .aar).jar" -x 'META-INF/*' -d "$target/test-classes"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $([ -d "$base/stubs/libs/res" ] && echo -S "$base/stubs/libs/res") "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=vn.tormerel.app
PROPS

java_home="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
for c in "$base"/stubs/native/*.c; do
  [ -f "$c" ] || continue
  out="$target/native/lib$(basename "$c" .c).so"
  [ "$out" -nt "$c" ] && continue
  gcc -shared -fPIC -O1 -I"$java_home/include" -I"$java_home/include/linux" -o "$out" "$c" -lm
done
