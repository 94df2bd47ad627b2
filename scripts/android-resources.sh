#!/usr/bin/env bash
# Stands in for the Android Gradle plugin: unpacks each AAR that Maven fetched (classes.jar into
# target/classes, res/ into one aapt link), writes R for the app, its modules and every library,
# R2 for the modules' @BindView constants, and the resources apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
R=$T/generated-sources/r
rm -rf $T/aar $R
mkdir -p $T/aar $R $T/classes/com/android/tools
pkgs=com.dorverel.lib_mine:com.example.store
libres=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  # support-compat is there for ARouter's ActivityCompat; its resources clash with androidx.core's.
  if [ -d "$d/res" ] && [[ $d != *support-compat* ]]; then
    # Debian's aapt predates the <id name=".."/> shorthand of newer AARs: spell it as an item.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    libres+=(-S "$d/res")
  fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $R --extra-packages "$pkgs" \
  -F $T/resources.ap_
for m in com/dorverel/lib_mine com/example/store; do
  sed 's/public final class R {/public final class R2 {/' $R/$m/R.java > $R/$m/R2.java
done
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dorverel.app
PROPS
