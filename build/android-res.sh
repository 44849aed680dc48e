#!/usr/bin/env bash
# Android part of the Maven build (run at generate-sources by pom.xml).
#   android-res.sh BASEDIR TARGET [PATH...]  full: stage AARs, aapt, R classes, resource apk; the source root
#                                            TARGET/src-main = src/main/java less each PATH (relative to it)
# Inputs (from maven-dependency-plugin): TARGET/aars/main/*.aar, TARGET/aars/test/*.aar, TARGET/aars/jar-classpath.txt
# Outputs:
#   TARGET/android/aar-classes/       every AAR's classes.jar + libs/*.jar unzipped (kapt's class path)
#   TARGET/classes/                   the same classes + the libraries' R classes (compile and test class path)
#   TARGET/test-classes/              the test-only AARs' classes (androidx.test:monitor)
#   TARGET/generated-sources/aapt/    eg/gov/tra/R.java (with R.navigation when the app has res/navigation)
#   TARGET/android/resources.ap_      the resource apk Robolectric loads (test_config.properties)
set -euo pipefail

BASE=$(cd "$1" && pwd)
T=$(mkdir -p "$2" && cd "$2" && pwd)
LEAVE_OUT=("${@:3}")   # paths under src/main/java left out of the build
HERE=$(cd "$(dirname "$0")" && pwd)
TOOLS="perl $HERE/res-tools.pl"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
W=$T/android
APP_PKG=eg.gov.tra

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res: Debian's aapt and android-framework-res are needed: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

hash_of() { sha1sum | cut -c1-40; }

# ---- 1. the AARs: unzip, classes, rewritten res (redone only when the AAR set or these scripts change)
stage_aars() {
  local key
  key=$( (ls -l "$T"/aars/main/*.aar "$T"/aars/test/*.aar | awk '{print $5, $NF}'; cat "$HERE/android-res.sh" "$HERE/res-tools.pl") | hash_of)
  if [ -f "$W/aar.stamp" ] && [ "$(cat "$W/aar.stamp")" = "$key" ]; then return 0; fi
  echo "android-res: staging $(ls "$T"/aars/main/*.aar | wc -l) AARs"
  rm -rf "$W"
  mkdir -p "$W/aar" "$W/aar-classes" "$W/test-aar-classes" "$W/res"
  local f b
  for f in "$T"/aars/main/*.aar; do
    b=$(basename "$f" .aar)
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$W/aar/$b" 2>/dev/null || true
    for j in "$W/aar/$b"/classes.jar "$W/aar/$b"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$W/aar-classes" 2>/dev/null || true; fi
    done
    if [ -d "$W/aar/$b/res" ] && [ -n "$(ls -A "$W/aar/$b/res")" ]; then mv "$W/aar/$b/res" "$W/res/$b"; fi
  done
  for f in "$T"/aars/test/*.aar; do
    b=$(basename "$f")
    [ -f "$T/aars/main/$b" ] && continue
    b=${b%.aar}
    unzip -q -o "$f" 'classes.jar' -d "$W/aar/$b" 2>/dev/null || true
    if [ -f "$W/aar/$b/classes.jar" ]; then unzip -q -o "$W/aar/$b/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$W/test-aar-classes" 2>/dev/null || true; fi
  done
  # framework attrs newer than aapt's framework-res (API 29): declared once as app attrs android_X
  aapt dump resources "$FRAMEWORK" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$W/framework-attrs.txt"
  $TOOLS android-attrs "$W/res" | sort -u | comm -23 - "$W/framework-attrs.txt" > "$W/new-attrs.txt"
  if [ -s "$W/new-attrs.txt" ]; then echo "android-res: framework attrs newer than API 29, mapped to app attrs: $(tr '\n' ' ' < "$W/new-attrs.txt")"; fi
  for b in "$W"/res/*; do $TOOLS rewrite "$b" "$W/new-attrs.txt"; done
  mkdir -p "$W/compat-res/values"
  $TOOLS compat-attrs "$W/new-attrs.txt" "$W/res" > "$W/compat-res/values/aapt_compat_attrs.xml"
  # library packages that need an R class (non-empty R.txt)
  : > "$W/lib-packages.txt"
  for d in "$W"/aar/*; do
    [ -s "$d/R.txt" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && echo "$p=$d/R.txt" >> "$W/lib-packages.txt"
  done
  sort -u -o "$W/lib-packages.txt" "$W/lib-packages.txt"
  # library res in class-path order (the order maven lists the dependencies)
  : > "$W/lib-res-dirs.txt"
  for f in $(ls "$T"/aars/main/*.aar); do
    b=$(basename "$f" .aar)
    [ -d "$W/res/$b" ] && echo "$W/res/$b" >> "$W/lib-res-dirs.txt"
  done
  echo "$key" > "$W/aar.stamp"
  rm -f "$W/res.stamp" "$W/classes.stamp"
}

# ---- 2. aapt over the app's res (staged copy) + the libraries' res
# run_aapt GEN_DIR [APK]: R.java files into GEN_DIR; aapt's messages name the app's real files
run_aapt() {
  local gen=$1 apk=${2:-}
  local appres=$gen.app-res
  rm -rf "$gen" "$appres"; mkdir -p "$gen" "$appres"
  [ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$appres/"
  $TOOLS app-res "$appres"
  local args=(package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK"
              -S "$appres" -S "$W/compat-res")
  local d
  while read -r d; do args+=(-S "$d"); done < "$W/lib-res-dirs.txt"
  args+=(-J "$gen")
  [ -n "$apk" ] && args+=(-F "$apk")
  [ -n "$apk" ] && [ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
  local rc=0
  aapt "${args[@]}" > "$gen.log" 2>&1 || rc=$?
  sed -e "s#$appres/#$BASE/src/main/res/#g" -e "s#$appres#$BASE/src/main/res#g" "$gen.log" | grep -v '^ *(skipping ' >&2 || true
  return $rc
}

nav_graphs() { [ -d "$BASE/src/main/res/navigation" ] && ls "$BASE/src/main/res/navigation" | sed -n 's/\.xml$//p' || true; }

write_app_r() { # GEN OUTDIR
  mkdir -p "$2/eg/gov/tra"
  # shellcheck disable=SC2046
  $TOOLS strip-r "$1/eg/gov/tra/R.java" "$2/eg/gov/tra/R.java" $(nav_graphs)
}

stage_aars

# src/main/java less the paths left out of the build (pom.xml passes them: com/v3d, README): a tree of links,
# the source root of kapt, kotlinc and javac
mirror_without() { # SRC DST REL-PATH: link every entry of SRC into DST, recursing only where a left-out path goes
  local src=$1 dst=$2 rel=$3 e name skip sub
  mkdir -p "$dst"
  for e in "$src"/* "$src"/.[!.]*; do
    [ -e "$e" ] || continue
    name=$(basename "$e"); sub=${rel:+$rel/}$name; skip=link
    for x in "${LEAVE_OUT[@]}"; do
      [ "$x" = "$sub" ] && skip=out && break
      [[ "$x" == "$sub"/* ]] && skip=recurse
    done
    case $skip in
      link) ln -s "$e" "$dst/$name" ;;
      recurse) mirror_without "$e" "$dst/$name" "$sub" ;;
    esac
  done
}
rm -rf "$T/src-main"
mirror_without "$BASE/src/main/java" "$T/src-main" ""

# classes of the AARs into the output folders (class path of kotlinc, javac, surefire)
mkdir -p "$T/classes" "$T/test-classes"
if [ ! -f "$T/classes/.aar-classes.stamp" ] || ! cmp -s "$W/aar.stamp" "$T/classes/.aar-classes.stamp"; then
  cp -r "$W/aar-classes/." "$T/classes/"
  cp -r "$W/test-aar-classes/." "$T/test-classes/"
  cp "$W/aar.stamp" "$T/classes/.aar-classes.stamp"
fi

# aapt only when the app's resources, manifest or assets changed
key=$( (cat "$W/aar.stamp"; cd "$BASE/src/main"; { find AndroidManifest.xml res assets -type f 2>/dev/null || true; } | sort | xargs -r sha1sum) | hash_of)
GEN=$T/generated-sources/aapt
if [ ! -f "$W/res.stamp" ] || [ "$(cat "$W/res.stamp")" != "$key" ] || [ ! -f "$GEN/eg/gov/tra/R.java" ] || [ ! -f "$W/resources.ap_" ]; then
  echo "android-res: aapt"
  rm -f "$W/res.stamp"
  run_aapt "$W/gen" "$W/resources.ap_"
  rm -rf "$GEN"; write_app_r "$W/gen" "$GEN"
  # the libraries' R classes: only the symbols each one's R.txt lists, same ids as the app's R
  rm -rf "$W/lib-r-src" "$W/lib-r-classes"
  # shellcheck disable=SC2046
  $TOOLS lib-r "$GEN/eg/gov/tra/R.java" "$W/lib-r-src" $(cat "$W/lib-packages.txt")
  mkdir -p "$W/lib-r-classes"
  find "$W/lib-r-src" -name R.java > "$W/lib-r-src.txt"
  javac -nowarn -encoding UTF-8 --release 17 -d "$W/lib-r-classes" @"$W/lib-r-src.txt"
  echo "$key" > "$W/res.stamp"
fi
if ! cmp -s "$W/res.stamp" "$T/classes/.lib-r.stamp" 2>/dev/null; then
  cp -r "$W/lib-r-classes/." "$T/classes/"
  cp "$W/res.stamp" "$T/classes/.lib-r.stamp"
fi
