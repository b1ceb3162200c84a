#!/usr/bin/env bash
# Android resource step for a Maven build without the Android SDK / Gradle.
# Called by exec-maven-plugin in generate-sources:
#   android-res.sh BASEDIR BUILD_DIR APP_PACKAGE MAIN_AARS ALL_AARS
# MAIN_AARS / ALL_AARS: comma-separated .aar paths in Maven's class path order
# (maven-dependency-plugin build-classpath, includeTypes=aar).
# Produces:
#   BUILD_DIR/android/aar/NN-name/   unpacked AARs
#   BUILD_DIR/generated-sources/aapt R.java for the app package (aapt -J) and for the package of every AAR
#                                    with a non-empty R.txt (only that library's symbols, with the app's ids)
#   BUILD_DIR/android/app.ap_        compiled resources + binary manifest + assets, with BUILD_DIR/assets if there
#                                    (Robolectric's android_resource_apk)
#   BUILD_DIR/classes                classes of main-scope AARs (classes.jar, libs/*.jar)
#   BUILD_DIR/test-classes           classes of test-only AARs (androidx.test:monitor, ...)
set -euo pipefail

basedir=$1 build=$2 app_pkg=$3 main_aars=${4:-} all_aars=${5:-}
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$aapt" >/dev/null || { echo "android-res.sh: '$aapt' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-res.sh: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }

out=$build/android
gen=$build/generated-sources/aapt
rm -rf "$out" "$gen"
mkdir -p "$out/aar" "$gen" "$build/classes" "$build/test-classes"

IFS=',' read -r -a main_list <<< "$main_aars"
IFS=',' read -r -a all_list <<< "$all_aars"

is_main() { local a; for a in "${main_list[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

res_args=()
asset_args=()
declare -A pkg_rtxt=()   # library package -> its AARs' R.txt files (two AARs may share a package)
n=0
for aar in "${all_list[@]}"; do
  [ -n "$aar" ] || continue
  n=$((n + 1))
  name=$(basename "$aar" .aar)
  dir=$out/aar/$(printf '%02d' "$n")-$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if is_main "$aar"; then dest=$build/classes; else dest=$build/test-classes; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  # resources, assets and R classes only for AARs packaged in the app (main scope)
  is_main "$aar" || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # AARs are written for aapt2; rewrite the aapt2-only forms that aapt v1 rejects:
    #   <id name="x"/>                       -> <item type="id" name="x"/>
    #   <attr format="..." name="android:x"> -> <attr name="android:x">  (no format on framework attrs)
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    #   "@id/x" forward references (aapt2 resolves them, aapt v1 wants the id declared first) -> "@+id/x"
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then asset_args+=(-A "$dir/assets"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ]; then pkg_rtxt[$pkg]="${pkg_rtxt[$pkg]:-} $dir/R.txt"; fi
  fi
done

app_res=()
[ -d "$basedir/src/main/res" ] && app_res=(-S "$basedir/src/main/res")
app_assets=()
[ -d "$basedir/src/main/assets" ] && app_assets=(-A "$basedir/src/main/assets")
# assets unpacked by the build (the PDF.js viewer, pom.xml's pdf-js-assets)
[ -d "$build/assets" ] && app_assets+=(-A "$build/assets")
# The app's res/ comes first: with several -S, the first match wins (later dirs are overlays).
"$aapt" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$basedir/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" \
  "${app_assets[@]}" "${asset_args[@]}" \
  -I "$framework" \
  -J "$gen" --output-text-symbols "$out" \
  -F "$out/app.ap_"

# Library R classes (what aapt's --extra-packages would do, but only with each library's own symbols,
# as listed in its AAR's R.txt, and with the app's final ids from the merged table; keeps javac fast).
gen_lib_r() { # $1 = package, $2... = the library's R.txt files
  awk -v pkg="$1" '
    FNR == NR { key = $2 " " $3; if ($1 == "int[]") { key = key " []"; v = substr($0, index($0, "{")) } else v = $4
                app[key] = v; next }
    { key = $2 " " $3; if ($1 == "int[]") key = key " []"
      if (!(key in app)) { missing++; next }
      if (seen[key]++) next
      if (!($2 in cls)) { cls[$2] = ""; order[++n] = $2 }
      if ($1 == "int[]") cls[$2] = cls[$2] "    public static final int[] " $3 " = " app[key] ";\n"
      else cls[$2] = cls[$2] "    public static final int " $3 " = " app[key] ";\n" }
    END { printf "/* generated from R.txt by android-res.sh */\npackage %s;\n\npublic final class R {\n  private R() {}\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], cls[order[i]]
          print "}"
          if (missing) printf "android-res.sh: note: %s: %d symbols of its R.txt are not in the merged table (resources gone from newer versions of its dependencies); left out\n", pkg, missing > "/dev/stderr" }
  ' "$out/R.txt" "${@:2}" > "$gen/$(echo "$1" | tr . /)/R.java"
}
nlib=0
for pkg in "${!pkg_rtxt[@]}"; do
  [ "$pkg" = "$app_pkg" ] && continue
  mkdir -p "$gen/$(echo "$pkg" | tr . /)"
  # shellcheck disable=SC2086  # the list holds paths without spaces (Maven repository + target/)
  gen_lib_r "$pkg" ${pkg_rtxt[$pkg]}
  nlib=$((nlib + 1))
done

echo "android-res.sh: $n AARs, $(( ${#res_args[@]} / 2 )) res dirs, R for $app_pkg + $nlib library packages -> $out/app.ap_"
