#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that Maven copied to target/aar
# (their classes into target/classes, test-only ones into target/test-classes), compiles their res/ and the
# app's src/main/res with Debian's aapt2, links them against Debian's framework-res.apk with every app
# resource pinned to the id that the given R.java names, writes the libraries' R classes to
# target/generated-sources/r, and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.nornevel.huizhongexam
T=target
rm -rf "$T/aar-x" "$T/res-build" "$T/generated-sources/r" "$T/r-gen"
mkdir -p "$T/aar-x" "$T/res-build" "$T/generated-sources/r" "$T/r-gen" "$T/classes" "$T/test-classes" "$T/assets"

unpack_classes() { # aar dir, destination
    [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2"
    for jar in "$1"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
    rm -rf "$2/META-INF"
}

overlays=()
packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$T/classes"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        "$AAPT2" compile --dir "$dir/res" -o "$T/res-build/$name.zip"
        overlays+=(-R "$T/res-build/$name.zip")
    fi
done
for aar in "$T"/aar-test/*.aar; do
    [ -f "$T/aar/$(basename "$aar")" ] && continue
    dir="$T/aar-x/test-$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$T/test-classes"
done

# R.java's ids as aapt2 stable ids: "com.nornevel.huizhongexam:layout/act_login = 0x7f0b0005"
R_JAVA=src/main/java/com/nornevel/huizhongexam/R.java
awk -v pkg="$APP_PKG" '
    /public static final class/ { type = $5 }
    type != "styleable" && /public static final int [A-Za-z0-9_]+ *= *[0-9]+;/ {
        line = $0; sub(/.*public static final int /, "", line); split(line, kv, /[ =;]+/)
        printf "%s:%s/%s = 0x%08x\n", pkg, type, kv[1], kv[2]
    }' "$R_JAVA" > "$T/res-build/stable-ids.txt"

"$AAPT2" compile --dir src/main/res -o "$T/res-build/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    --stable-ids "$T/res-build/stable-ids.txt" --java "$T/r-gen" --extra-packages "$extra" \
    "${overlays[@]}" -R "$T/res-build/app.zip" -o "$T/app-resources.apk"

# The given R.java is the app's R: every resource it names that the build wrote must have its id.
GEN_R="$T/r-gen/${APP_PKG//.//}/R.java"
awk '
    function hex(s,   i, n) { n = 0; s = tolower(substr(s, 3)); for (i = 1; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return n }
    FNR == 1 { file++ }
    /public static final class/ { type = $5 }
    /public static final int [A-Za-z0-9_]+ *= *(0x[0-9a-f]+|[0-9]+);/ {
        line = $0; sub(/.*public static final int /, "", line); split(line, kv, /[ =;]+/)
        id = kv[2]; if (id ~ /^0x/) id = hex(id)
        if (file == 1) given[type "/" kv[1]] = id; else if ((type "/" kv[1]) in given && given[type "/" kv[1]] != id) {
            printf "resource %s/%s got id 0x%x, R.java names 0x%x\n", type, kv[1], id, given[type "/" kv[1]]; bad = 1
        }
    }
    END { exit bad }' "$R_JAVA" "$GEN_R"
rm "$GEN_R"
cp -r "$T/r-gen/." "$T/generated-sources/r/"

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-resources.apk
android_merged_assets=$PWD/$T/assets
android_custom_package=$APP_PKG
PROPS
