#!/usr/bin/env bash
# Android resource/AAR step for a plain Maven build (no AGP, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# has written the ordered AAR lists target/aar/{main,all}-aars.txt.
#
#  1. unpack every AAR into target/aar/<name>/
#  2. classes.jar (+ libs/*.jar) of main AARs  -> target/classes
#     classes.jar of test-only AARs (androidx.test:monitor ...) -> target/test-classes
#  3. aapt (aapt1, Debian) links src/main/res + every AAR's res against the
#     API 29 framework-res.apk into target/aapt/resources.ap_, and writes R.java
#     for every library package into target/generated-sources/r
#  4. the app's own aapt R.java is NOT compiled (the hand-written one is): every
#     id of the hand-written R.java whose resource exists is pinned through a
#     public.xml generated from R.java, so numeric ids keep their values.
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build dir}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1)

AARDIR=$TARGET/aar
OUT=$TARGET/aapt
GEN=$TARGET/generated-sources/r
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Skip when nothing changed (second run): inputs = AAR lists, res, manifest, this script.
STAMP=$OUT/.stamp
if [ -f "$STAMP" ] && [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] && \
   [ -f "$CLASSES/.aar-classes" ] && [ -f "$TEST_CLASSES/.aar-classes" ] && \
   [ -z "$(find "$AARDIR/main-aars.txt" "$AARDIR/all-aars.txt" "$BASEDIR/src/main/res" \
            "$BASEDIR/src/main/AndroidManifest.xml" "$BASEDIR/src/main/java/${APP_PKG//.//}/R.java" \
            "$BASEDIR/build-tools" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "[android] resources up to date"
  exit 0
fi

# Full run: start from empty class dirs so classes of AARs no longer depended on
# do not linger (the compiler plugin recompiles the app afterwards).
rm -rf "$OUT" "$GEN" "$CLASSES" "$TEST_CLASSES"
mkdir -p "$OUT" "$GEN" "$CLASSES" "$TEST_CLASSES"

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(read_list "$AARDIR/main-aars.txt")
mapfile -t ALL_AARS  < <(read_list "$AARDIR/all-aars.txt")

is_main() { local x; for x in "${MAIN_AARS[@]}"; do [ "$x" = "$1" ] && return 0; done; return 1; }

RES_ARGS=(-S "$BASEDIR/src/main/res")        # app first = highest priority
PKGS=()
mkdir -p "$OUT/assets"
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$OUT/assets/"

# Jetifier: third-party AARs still compiled against android.support.* (SmartRefreshLayout
# 2.1.0 does: NestedScrollingParent, ViewCompat, RecyclerView...) are rewritten to androidx,
# as AGP does with android.enableJetifier=true. AndroidX's own AARs are left alone.
JET=()
mkdir -p "$AARDIR/jetified"
for aar in "${ALL_AARS[@]}"; do
  case "$aar" in */androidx/*) continue ;; esac
  unzip -q -o -j "$aar" classes.jar -d "$AARDIR/probe" 2>/dev/null || continue
  if [ "$(unzip -p "$AARDIR/probe/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
    JET+=("$aar" "$AARDIR/jetified/$(basename "$aar")")
  fi
done
rm -rf "$AARDIR/probe"
if [ ${#JET[@]} -gt 0 ]; then
  echo "[android] jetifying $(( ${#JET[@]} / 2 )) AARs"
  java -cp "$TARGET/jetifier-lib/*" "$BASEDIR/build-tools/Jetify.java" "${JET[@]}"
fi

for aar in "${ALL_AARS[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$AARDIR/$name
  src=$aar
  [ -f "$AARDIR/jetified/$name.aar" ] && src=$AARDIR/jetified/$name.aar
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$src" -d "$dir"
  if is_main "$aar"; then dest=$CLASSES; else dest=$TEST_CLASSES; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -x 'META-INF/*' -d "$dest" 2>&1 | grep -v 'excluded filename not matched' || true
  done
  # keep META-INF/services etc. of the AAR jars (ServiceLoader users)
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" 'META-INF/services/*' -d "$dest" 2>/dev/null || true
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt2-only shorthand that aapt1 rejects ("Found tag id where item is expected")
    find "$dir/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id([[:space:]]+name=)#<item type="id"\1#g; s#</id>#</item>#g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$OUT/assets/" || true
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)

echo "[android] ${#ALL_AARS[@]} AARs, $(( ${#RES_ARGS[@]} / 2 - 1 )) with res, $(echo "$EXTRA" | tr ':' '\n' | wc -l) library R packages"

COMMON=(--auto-add-overlay --no-version-vectors -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES")
run_aapt() {  # run_aapt LOGNAME args...: full log kept, noise filtered from the console
  local log=$OUT/aapt-$1.log rc=0; shift
  "$AAPT" "$@" > "$log" 2>&1 || rc=$?
  grep -v 'has no default translation' "$log" >&2 || true
  return $rc
}

# --- pins: the hand-written R.java is the app's R -----------------------------------
# Pass 1 (no pins) lists every merged resource. Each R.java id whose resource exists is
# pinned (public.xml is generated, never hand-kept); R.java entries without a resource
# are left alone. aapt1 aborts with "First type is not attr!" unless type slot 0x01 is
# attr or EMPTY, so every other type present is pinned at a free slot from 0x02 up.
HAND_R=$BASEDIR/src/main/java/${APP_PKG//.//}/R.java
APP_RES=$OUT/res-app
rm -rf "$APP_RES" "$OUT/pass1"; mkdir -p "$OUT/pass1"
cp -r "$BASEDIR/src/main/res" "$APP_RES"
run_aapt pass1 package -f -m "${COMMON[@]}" -S "$APP_RES" "${RES_ARGS[@]:2}" \
  -J "$OUT/pass1" --output-text-symbols "$OUT/pass1"
PIN_XML=$APP_RES/values/zz_public_pins.xml
awk '
  FNR == NR { if ($1 == "int") have[$2 " " $3] = 1; next }
  /class [a-z_]+ *\{/ { match($0, /class [a-z_]+/); cls = substr($0, RSTART + 6, RLENGTH - 6) }
  cls != "styleable" && /static final int [A-Za-z0-9_]+ *= *(0x)?[0-9a-fA-F]+;/ {
    line = $0; sub(/.*static final int /, "", line); sub(/;.*/, "", line); split(line, kv, /[ =]+/)
    if (kv[2] ~ /^0x/) { v = 0; for (j = 3; j <= length(kv[2]); j++) v = v * 16 + index("0123456789abcdef", tolower(substr(kv[2], j, 1))) - 1; kv[2] = v }
    if ((cls " " kv[1]) in have) { pin[++n] = cls SUBSEP kv[1] SUBSEP kv[2]; tid[cls] = 1; used[int(kv[2] / 65536) % 256] = 1 }
  }
  END {
    print "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
    print "<!-- generated by build-android.sh from R.java -->"
    print "<resources>"
    for (i = 1; i <= n; i++) { split(pin[i], p, SUBSEP)
      printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", p[1], p[2], p[3]
      if (p[1] == "id") printf "    <item type=\"id\" name=\"%s\" />\n", p[2] }
    slot = 2
    while ((getline l < RTXT) > 0) { split(l, f, " ")
      if (f[2] != "styleable" && !(f[2] in tid)) { tid[f[2]] = 1; while (used[slot]) slot++; used[slot] = 1
        printf "    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\" />\n", f[2], f[3], slot } }
    print "</resources>"
  }' RTXT="$OUT/pass1/R.txt" "$OUT/pass1/R.txt" "$HAND_R" > "$PIN_XML"

# --- pass 2: the real resources apk + R.java for every library package ------------
run_aapt pass2 package -f -m "${COMMON[@]}" \
  -S "$APP_RES" "${RES_ARGS[@]:2}" \
  -A "$OUT/assets" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# The hand-written R.java is the app's R: drop aapt's copy, keep it for reference.
APP_R_GEN=$GEN/${APP_PKG//.//}/R.java
mv "$APP_R_GEN" "$OUT/aapt-app-R.java"

touch "$CLASSES/.aar-classes" "$TEST_CLASSES/.aar-classes" "$STAMP"
