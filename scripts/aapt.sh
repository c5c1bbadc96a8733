# Unpacks each AAR that Maven copied to target/aar: its classes into target/classes, its res/ and
# package into the one aapt call that writes every R class and the resource APK Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P="$(grep -rhoE '^import [a-z0-9_.]+\.R;' src/main/java stubs 2>/dev/null | sed -E 's/import (.*)\.R;/\1/' | sort -u | tr '\n' ':')"
# and the packages whose classes name R without importing it
P="$P$(grep -rlE '(^|[^.[:alnum:]_])R\.(layout|id|string|drawable|color|style|dimen|array|raw|anim|mipmap|styleable|attr|xml|menu|navigation)\b' src/main/java stubs | xargs grep -LE '^import [a-z0-9_.]+\.R;' | xargs grep -h '^package' | sed -E 's/package ([^;]*);.*/\1/' | sort -u | tr '\n' ':')"
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); P="$P$p:"
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $T/classes 2>/dev/null || true; done
  # the old support library's resources clash with androidx's: only its classes are used
  case $a in */support-*) continue;; esac
  if [ -d $d/res ]; then find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # aapt2 takes forward @id/ references in layouts; Debian's aapt wants them declared: @+id/
    find $d/res -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +; S="$S -S $d/res"; fi
done
P=$(echo "${P%:}" | tr ':' '\n' | grep -vx 'com.vellator.enthealth' | grep -v '^$' | sort -u | tr '\n' ':')
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  --extra-packages ${P%:} -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.vellator.enthealth
EOT
