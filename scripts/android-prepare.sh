#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin:build-classpath has
# written the AAR lists. Maven puts no AAR on a class path, so this unpacks each AAR's classes.jar (and
# libs/*.jar) into target/classes (test-only AARs into target/test-classes), then links the resources with
# aapt: R for org.zendeto.erpapp and for every AAR's package (--extra-packages), and the resource APK
# Robolectric loads (target/app-resources.ap_).
# Usage: scripts/android-prepare.sh TARGET_DIR
set -euo pipefail
target=${1:-target}
base=$(cd "$(dirname "$0")/.." && pwd)
work="$target/aar"
rm -rf "$target/aapt-R"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt" "$target/aapt-R"

# unpack AAR_PATH DEST_CLASSES -> prints the unpacked dir
unpack() {
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$work/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  local j
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$dest" >/dev/null 2>&1
  done
  echo "$dir"
}

res_args=()
pkgs=()
for kind in runtime test; do
  list="$target/aar-$kind.txt"
  [ -s "$list" ] || continue
  dest="$target/classes"; [ "$kind" = test ] && dest="$target/test-classes"
  IFS=: read -r -a aars < "$list" || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    dir=$(unpack "$aar" "$dest")
    [ "$kind" = runtime ] || continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  done
done

app_res=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]:-}")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} \
  -J "$target/aapt-R" \
  -F "$target/app-resources.ap_"

# copy only the R files that changed, so the compiler's stale-source check does not rebuild everything
(cd "$target/aapt-R" && find . -name R.java) | while read -r f; do
  out="$target/generated-sources/aapt/$f"
  if ! cmp -s "$target/aapt-R/$f" "$out"; then mkdir -p "$(dirname "$out")"; cp "$target/aapt-R/$f" "$out"; fi
done
