/*
 * Drives in-app updates through one MutableState holding the current UpdateState. checkForUpdate
 * gates an automatic check on a preference, a static cooldown, the current job and state, and
 * build values, then launches UpdateCheckTask in scope. buildAvailableState turns a release body
 * into short plain text. onUpdateFailed and launchInstaller publish message states, and dismiss or
 * cancel clear the state. installApkIfAllowed checks the install permission before launchInstaller
 * opens the APK.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import org.jetbrains.compose.resources.StringResource;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 업데이트 매니저. [checkForUpdate] 는 억제 조건을 검사한 뒤 백그라운드에서 업데이트를 확인하고,
 * 설치는 [installApkIfAllowed]/[launchInstaller] 로 요청한다.
 *
 * <p>자동 확인은 10분 안에 다시 하지 않고, 확인이 이미 진행 중이거나 상태가 이미 있으면 아무 작업도 하지 않으며,
 * 에뮬레이터에서는 건너뛴다.
 */
public final class UpdateController {
    public final PdfViewerPrefs prefs;
    public final CoroutineScope scope;
    public final MarkdownParser markdownParser;

    // 다음 자동 확인이 허용되는 시각(밀리초)
    public static long nextCheckMillis;
    public static String cachedBuildTag;

    /** The app's version label (its version name): the up-to-date message's second argument. */
    public static String buildLabel() {
        return DeviceUtils.versionName();
    }

    /**
     * Last launched check job; it is kept after it completes or is cancelled, so the check tests
     * isActive rather than null.
     */
    public Job updateJob;

    /**
     * Null when no dialog is shown; it is created holding null.
     */
    public final MutableState state;
    public String changelogText;

    /** 릴리스 본문의 마크다운을 평문으로 줄이고 최대 20줄로 잘라 업데이트 가능 상태를 만든다. */
    public static UpdateState buildAvailableState(VersionInfo release, boolean downloaded) {
        Iterable iterable = TextOps.lines(StringUtils.replace(release.body, "\r\n", "\n"));
        int size = CollectionHelpers.collectionSizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList<>(size);
        // Each line is reduced in steps: "> ## **New** [docs](x)" loses "> ", then "## ", then
        // "**", and the link becomes "docs", leaving "New docs". "  - item" becomes "  • item"
        // with its indent kept.
        for (String line : (Iterable<String>) iterable) {
            String s1 = TextOps.trimEnd(line).toString();
            Pattern pattern = Pattern.compile("^>\\s?");
            String s2 = pattern.matcher(s1).replaceAll("");
            Pattern pattern1 = Pattern.compile("^#{1,6}\\s+");
            String s3 = pattern1.matcher(s2).replaceAll("");
            Pattern pattern2 = Pattern.compile("^(\\s*)[-*]\\s+");
            String s4 = pattern2.matcher(s3).replaceAll("$1\u2022 ");
            String s5 = StringUtils.replace(StringUtils.replace(s4, "**", ""), "`", "");
            Pattern pattern3 = Pattern.compile("\\[([^\\]]+)]\\([^)]*\\)");
            String s6 = pattern3.matcher(s5).replaceAll("$1");
            list.add(s6);
        }
        ArrayList list1 = new ArrayList<>();
        for (Object o : list) {
            if (!ObjectUtils.areEqual(TextOps.trim((String) o).toString(), "---")) {
                list1.add(o);
            }
        }
        // 맨 앞의 빈 줄과 연속된 빈 줄은 건너뛴다
        ArrayList list2 = new ArrayList<>();
        for (String s : (ArrayList<String>) list1) {
            // A blank line is kept only when it follows a non-blank one, so list2 never starts
            // with a blank line and never holds two blank lines in a row.
            if (TextOps.isBlank(s) && (list2.isEmpty() || TextOps.isBlank((CharSequence) ListHelpers.last(list2)))) {
                continue;
            }
            list2.add(s);
        }
        // 끝의 빈 줄을 잘라 낸다
        List list3 = EmptyItems.INSTANCE;
        if (!list2.isEmpty()) {
            // Walking back from the end, nextIndex after previous is the index of the last
            // non-blank line. For [a, "", b, ""] it stops at b, index 2, and takes 3 lines. If
            // every line was blank, list2 is empty and the result stays EmptyItems.INSTANCE.
            ListIterator iterator = list2.listIterator(list2.size());
            while (iterator.hasPrevious()) {
                if (!TextOps.isBlank((String) iterator.previous())) {
                    list3 = ListHelpers.take(iterator.nextIndex() + 1, list2);
                    break;
                }
            }
        }
        // Up to 20 lines are kept whole; with 21 or more, only the first 20 are kept and an
        // ellipsis line is appended.
        String text = list3.size() <= 20 ? ListHelpers.joinToString(list3, "\n", null, null, null, 62)
                : ListHelpers.joinToString(ListHelpers.plus(ListHelpers.take(20, list3), "\u2026"), "\n", null, null, null, 62);
        UiText title = lookupTitle();
        return new UpdateAvailableState(release, text, title, downloaded);
    }

    public static final UiText lookupTitle() {
        return new UiText((StringResource) ScalarTypes.sourceHostText.getValue(),
                TextOps.withPrefix("https://", AppServices.getSettings().getHost()));
    }

    /** 업데이트 실패를 로그로 남기고 오류 상태를 표시한다. */
    public final void onUpdateFailed(Exception error) {
        try {
            // If Log.w throws a RuntimeException, the same message is printed to standard output
            // instead, so a logging failure does not stop the state update.
            Log.w("UpdateController", "업데이트 실패", error);
        } catch (RuntimeException ex) {
            System.out.println(DbUtils.concatError(error, " — ", "W/UpdateController: 업데이트 실패"));
        }
        UiText receiver = new UiText((StringResource) ScalarTypes.updateFailedTitle.getValue(), new Object[0]);
        // An UpdateFailure's own detail text is used when it is non-null. Otherwise the generic
        // message gets the exception message, and a null message shows as the text "null".
        UpdateFailure ex = (error instanceof UpdateFailure) ? (UpdateFailure) error : null;
        UiText cause = null;
        if (ex != null) {
            cause = ex.detail;
        }
        if (cause == null) {
            cause = new UiText((StringResource) ScalarTypes.updateFailedMessage.getValue(),
                    new Object[] {String.valueOf(error.getMessage())});
        }
        setUiState(new UpdateMessageState(receiver, cause));
    }

    public UpdateController(CoroutineScope scope, PdfViewerPrefs prefs, int defaults) {
        // When bit 2 of defaults is set, the prefs argument is replaced with a new PdfViewerPrefs.
        if ((defaults & 2) != 0) {
            prefs = new PdfViewerPrefs();
        }
        MarkdownParser t = new MarkdownParser(new DefaultValueSupplier((byte) 14), new DefaultValueSupplier((byte) 15));
        // getClass throws NullPointerException here if scope or prefs is null, before any field is
        // set.
        scope.getClass();
        prefs.getClass();
        this.scope = scope;
        this.prefs = prefs;
        this.markdownParser = t;
        this.state = AppUtils2.createState(null);
    }

    /** 앱 시작 시 호출하는 자동 확인 진입점. */
    public final void checkForUpdate() {
        if (!this.prefs.store.preferences.getBoolean("update_check_on_start", true)) {
            return;
        }

        Locale locale = DeviceUtils.defaultLocale;
        // nanoTime divided by 1000000 gives monotonic milliseconds. A stored nextCheckMillis of 0
        // means no check has started yet, so the cooldown test is skipped.
        long now = System.nanoTime() / 1000000L;
        long nextCheckMillis = UpdateController.nextCheckMillis;
        if (nextCheckMillis != 0 && now < nextCheckMillis) return;
        Job gameJob = this.updateJob;
        if ((gameJob != null && gameJob.isActive()) || this.state.getValue() != null) {
            return;
        }
        // 에뮬레이터에서는 자동 확인을 하지 않는다
        String str = Build.HARDWARE;
        str.getClass();
        String str2 = Build.PRODUCT;
        str2.getClass();
        String str3 = Build.FINGERPRINT;
        str3.getClass();
        if (str.equals("ranchu") || str.equals("goldfish") || StringUtils.startsWith(str2, "sdk", false) || StringUtils.startsWith(str3, "generic", false)) {
            return;
        }
        // The cooldown starts before the job launches, and the static field is shared by every
        // instance.
        UpdateController.nextCheckMillis = now + 600000L;
        this.updateJob = BuildersKt2.launch(this.scope, null, null, new UpdateCheckTask(this, null, (byte) 1), 3);
    }

    public final void setUiState(UpdateState uState) {
        this.state.setValue(uState);
    }

    /** Closes the update dialog (OK, later, close). */
    public final void dismiss() {
        setUiState(null);
    }

    /** Stops the running check or download and closes the dialog. */
    public final void cancel() {
        // The job reference is not cleared; a cancelled job is no longer active, so a later
        // checkForUpdate can launch again once the state is null.
        Job job = this.updateJob;
        if (job != null) {
            job.cancel(null);
        }
        dismiss();
    }

    public final void installApkIfAllowed(String str) {
        Context context = AppContextHolder.context;
        // AppContextHolder.context must be set first; otherwise this throws an
        // uninitialized-property error.
        if (context == null) {
            ObjectUtils.throwUninitializedProperty("context");
            throw null;
        }
        if (context.getPackageManager().canRequestPackageInstalls()) {
            launchInstaller(str);
        } else {
            // Without install permission, the path is kept in an InstallPermissionRequired state
            // instead of launching.
            setUiState(new InstallPermissionRequired(str));
        }
    }

    /** 주어진 경로의 APK 로 설치 화면을 연다. 실패하면 오류 상태를 표시한다. */
    public final void launchInstaller(String version) {
        version.getClass();
        boolean launched;
        try {
            Uri data = DeviceNames.uriForFile(new File(version));
            String type = "application/vnd.android.package-archive";
            Intent action = new Intent("android.intent.action.VIEW")
                    .setDataAndType(data, type);
            // addFlags returns the same Intent, so action and addFlags refer to one object.
            Intent addFlags = action.addFlags(1);
            action = addFlags;
            addFlags.getClass();

            launched = DeviceNames.tryStartActivity(action);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException while building the URI or the intent is logged, with a
            // standard-output fallback, and counts as a failed launch.
            String message = "FileProvider 가 이 경로를 모른다: ".concat(version);
            try {
                Log.w("ApkInstaller", message, e);
            } catch (RuntimeException ex) {
                System.out.println(MiscUtils.concat("W/ApkInstaller: ", message, " — " + e));
            }
            launched = false;
        }
        // A false return from tryStartActivity and the exception path both end in the
        // install-failed message state.
        if (!launched) {
            setUiState(new UpdateMessageState(new UiText((StringResource) ScalarTypes.installFailedTitle.getValue()),
                    new UiText((StringResource) ScalarTypes.installFailedMessage.getValue())));
        }
    }
}
