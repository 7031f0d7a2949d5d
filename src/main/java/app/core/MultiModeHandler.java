/*
 * Implements many unrelated callback interfaces in one class, with an int mode fixed per instance
 * deciding what each method does. The shared static instances cover modes 0 to 13 except 6.
 * g(boolean) starts crash, error and ANR reporting (mode 0), auto logging (mode 1), or ANR upload
 * and detection (other modes); apply turns a Cursor into event records (mode 3) or a has-next
 * flag. e(Bundle) rebuilds an r_2 (mode 5), a TrackGroupArray (mode 9) or a RatingMap (other
 * modes) from a Bundle. An instance used through an interface its mode has no branch for falls to
 * that method's default branch.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.Priority;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.anr.AnrDetector;
import app.anr.AnrReportUploader;
import app.autolog.AutoLogger;
import app.config.ConfigParser;
import app.fensatix.FensaTix;
import app.dispatch.EventStore;
import app.dispatch3.CrashReportConfig;
import app.extractor.Extractor;
import app.extractor.ExtractorFlags;
import app.extractor.ExtractorsFactory;
import app.extractors.flagged.FlaggedExtractor;
import app.extractors.plain.PlainExtractor;
import app.extractors.stream.StreamExtractor;
import app.json.JsonParser;
import app.logging.LogHelper;
import app.media.util.ParcelableUtils;
import app.priority.PriorityMapper;
import app.ratings.RatingMap;
import app.storage.ColumnSet;
import app.tasks.ResultFuture;
import app.tasks.ResultHelper;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import app.transport.EventBuilder;
import app.transport.EventData;

public final class MultiModeHandler implements FeatureManager.a_2, EventStore.EventStoreCallback, com.google.android.exoplayer2.f_2.a_2, ExtractorsFactory, ConfigParser.ConfigCallback, LogHelper.LogListener, ResultHelper.ResultCallback, JsonParser.JsonParserCallback {

    /**
     * Shared instances, one per mode; the mode alone picks the branch in each method.
     */
    public static final MultiModeHandler MODE_ZERO = new MultiModeHandler(0);

    public static final MultiModeHandler MODE_ONE = new MultiModeHandler(1);

    public static final MultiModeHandler MODE_TWO = new MultiModeHandler(2);

    public static final MultiModeHandler MODE_THREE = new MultiModeHandler(3);

    public static final MultiModeHandler MODE_FOUR = new MultiModeHandler(4);

    public static final MultiModeHandler MODE_FIVE = new MultiModeHandler(5);

    public static final MultiModeHandler MODE_SEVEN = new MultiModeHandler(7);

    public static final MultiModeHandler MODE_EIGHT = new MultiModeHandler(8);

    public static final MultiModeHandler MODE_NINE = new MultiModeHandler(9);

    public static final MultiModeHandler MODE_TEN = new MultiModeHandler(10);

    public static final MultiModeHandler MODE_ELEVEN = new MultiModeHandler(11);

    public static final MultiModeHandler MODE_TWELVE = new MultiModeHandler(12);

    public static final MultiModeHandler MODE_THIRTEEN = new MultiModeHandler(13);
    /**
     * Read by every switch below and final, so an instance keeps one behavior for its whole life.
     */
    public final int mode;

    public MultiModeHandler(int i) {
        mode = i;
    }

    @Override
    public final void g(boolean enabled) {
        // A false argument makes every mode return without doing anything.
        switch (mode) {
            case 0:
                AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
                // Registration needs both the enabled flag and an initialized AppContextHolder; if
                // the context is not set, no handler is attached.
                if (enabled && AppContextHolder.isInitialized()) {
                    FeatureManager featureManager = FeatureManager.a;
                    FeatureManager.a(FeatureManager.Feature.CrashReport, CrashReportConfig.instance);
                    FeatureManager.a(FeatureManager.Feature.ErrorReport, AnrReporter.instance);
                    // The ANR handler is MODE_TWO, so when FeatureManager calls g on it, that call
                    // takes the default branch below.
                    FeatureManager.a(FeatureManager.Feature.AnrReport, MODE_TWO);
                }
                return;
            case 1:
                if (enabled) {
                    AutoLogger autoLogger = AutoLogger.INSTANCE;
                    // Once FensaTix has a crash recorded for AutoLogger, later calls do
                    // nothing. A throw from start is reported instead of propagating.
                    if (!FensaTix.isReported(AutoLogger.class)) {
                        try {
                            AutoLogger.enabled = true;
                            autoLogger.start();
                            return;
                        } catch (Throwable th) {
                            FensaTix.reportCrash(th, AutoLogger.class);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (enabled) {
                    AnrReportUploader anrReportUploader = AnrReportUploader.instance;
                    Class<AnrReportUploader> uploaderClass = AnrReportUploader.class;
                    // Locking on the uploader class serializes this branch across threads, and
                    // getAndSet(true) on the uploading flag lets only the first enabled call
                    // upload and schedule; later calls find it already true and skip both.
                    synchronized (uploaderClass) {
                        if (!FensaTix.isReported(uploaderClass)) {
                            try {
                                if (!AnrReportUploader.uploading.getAndSet(true)) {
                                    AppContextHolder appContextHolder2 = AppContextHolder.INSTANCE;
                                    // Stored reports are uploaded only when the context holder is
                                    // initialized, but the detector is scheduled either way.
                                    if (AppContextHolder.isInitialized()) {
                                        AnrReportUploader.uploadReports();
                                    }
                                    AnrDetector anrDetector = AnrDetector.instance;
                                    // A detector crash already recorded by FensaTix stops
                                    // scheduling, and a failure here is reported under
                                    // AnrDetector, separate from the uploader's own report below.
                                    if (!FensaTix.isReported(AnrDetector.class)) {
                                        try {
                                            // The settings runnable runs immediately, then every
                                            // 500 ms on the detector's executor.
                                            AnrDetector.executor.scheduleAtFixedRate(AnrDetector.settings, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th3) {
                                            FensaTix.reportCrash(th3, AnrDetector.class);
                                        }
                                    }
                                }
                            } catch (Throwable th2) {
                                // A throw from the upload step is recorded under the uploader
                                // class, which makes every later call skip this whole block via
                                // isReported.
                                FensaTix.reportCrash(th2, uploaderClass);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final String getTargetSdkVersion(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Ignores the result in every mode.
     */
    @Override
    public final void onResult(ResultFuture provider) {
    }

    @Override
    public final Object apply(Object obj) {
        // obj must be a Cursor in every mode; the cast throws otherwise.
        Cursor cursor = (Cursor) obj;
        switch (mode) {
            case 3:
                ColumnSet columnSet = EventStore.columns;
                ArrayList arrayList = new ArrayList();
                // Mode 3 reads every row left after the cursor's current position, so a cursor
                // already past its last row yields an empty list.
                while (cursor.moveToNext()) {
                    EventBuilder.EventBuilderStep step = EventBuilder.create();
                    // Column 1 is the name, column 2 an int mapped to a Priority, column 3 an
                    // optional Base64 payload; column 0 is not read.
                    step.setName(cursor.getString(1));
                    Priority priority = PriorityMapper.fromInt(cursor.getInt(2));
                    // The step is cast to EventDataBuilder so priority and payload can be set as
                    // fields, so EventBuilder.create must return that type.
                    EventData.EventDataBuilder dataBuilder = (EventData.EventDataBuilder) step;
                    dataBuilder.priority = priority;
                    String string = cursor.getString(3);
                    byte[] payloadBytes = null;
                    // A null column 3 leaves the payload null rather than an empty array; flag 0
                    // is Base64.DEFAULT.
                    if (string != null) {
                        payloadBytes = Base64.decode(string, 0);
                    }
                    dataBuilder.payload = payloadBytes;
                    arrayList.add(dataBuilder.build());
                }
                return arrayList;
            default:
                // Other modes advance the cursor by one row as a side effect and report whether
                // that row exists.
                return Boolean.valueOf(cursor.moveToNext());
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Parsing goes to JsonParser.parse whatever the mode.
        return JsonParser.parse(jsonReader);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // each branch only reads the shared flag constant
        switch (mode) {
            case 7:
                int flags = ExtractorFlags.DEFAULT;
                break;
            default:
                int defaultFlags = ExtractorFlags.DEFAULT;
                break;
        }
        // The uri and map arguments do not affect the result; the extractors come from the
        // no-argument overload.
        return createExtractors();
    }

    /**
     * Each call builds a fresh one-element array: mode 6 gives a FlaggedExtractor, mode 7 a
     * StreamExtractor, any other mode a PlainExtractor.
     */
    public final Extractor[] createExtractors() {
        switch (mode) {
            case 6:
                return new Extractor[]{new FlaggedExtractor(0)};
            case 7:
                return new Extractor[]{new StreamExtractor(0)};
            default:
                return new Extractor[]{new PlainExtractor()};
        }
    }

    @Override
    public final com.google.android.exoplayer2.f_2 e(Bundle bundle) {
        // Mode 5 takes its keys from r_2.c(n); the other branches read a list stored under "0",
        // which is Integer.toString(0, 36).
        int i = mode;
        switch (i) {
            case 5:
                // The builder is filled from whatever keys the bundle holds; getCharSequence and
                // getParcelable yield null for absent keys, so those fields become null.
                com.google.android.exoplayer2.r_2.a_2 builder = new com.google.android.exoplayer2.r_2.a_2();
                builder.a = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(0));
                builder.b = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(1));
                builder.c = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(2));
                builder.d = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(3));
                builder.e = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(4));
                builder.f = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(5));
                builder.g = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(6));
                builder.h = (Uri) bundle.getParcelable(com.google.android.exoplayer2.r_2.c(7));
                byte[] byteArray = bundle.getByteArray(com.google.android.exoplayer2.r_2.c(10));
                // Held as a boxed Integer so an absent key stays null instead of turning into 0.
                Integer integerValue = bundle.containsKey(com.google.android.exoplayer2.r_2.c(29)) ? Integer.valueOf(bundle.getInt(com.google.android.exoplayer2.r_2.c(29))) : null;
                if (byteArray != null) {
                    // Cloned so the builder does not share the array object held by the bundle.
                    byteArray = (byte[]) byteArray.clone();
                }
                builder.k = byteArray;
                builder.l = integerValue;
                builder.m = (Uri) bundle.getParcelable(com.google.android.exoplayer2.r_2.c(11));
                builder.x = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(22));
                builder.y = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(23));
                builder.z = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(24));
                builder.C = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(27));
                builder.D = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(28));
                builder.E = bundle.getCharSequence(com.google.android.exoplayer2.r_2.c(30));
                builder.F = bundle.getBundle(com.google.android.exoplayer2.r_2.c(1000));
                // The nested bundles under c(8) and c(9) are decoded through y_2.a.e only when
                // present and non-null; otherwise i and j keep whatever the builder already holds.
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(8))) {
                    Bundle bundle2 = bundle.getBundle(com.google.android.exoplayer2.r_2.c(8));
                    if (bundle2 != null) {
                        builder.i = (com.google.android.exoplayer2.y_2) com.google.android.exoplayer2.y_2.a.e(bundle2);
                    }
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(9))) {
                    Bundle bundle3 = bundle.getBundle(com.google.android.exoplayer2.r_2.c(9));
                    if (bundle3 != null) {
                        builder.j = (com.google.android.exoplayer2.y_2) com.google.android.exoplayer2.y_2.a.e(bundle3);
                    }
                }
                // Int and boolean fields are set only when their key exists, because getInt and
                // getBoolean would return 0 or false for a missing key and replace what the
                // builder holds.
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(12))) {
                    builder.n = bundle.getInt(com.google.android.exoplayer2.r_2.c(12));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(13))) {
                    builder.o = bundle.getInt(com.google.android.exoplayer2.r_2.c(13));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(14))) {
                    builder.p = bundle.getInt(com.google.android.exoplayer2.r_2.c(14));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(15))) {
                    builder.q = bundle.getBoolean(com.google.android.exoplayer2.r_2.c(15));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(16))) {
                    builder.r = bundle.getInt(com.google.android.exoplayer2.r_2.c(16));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(17))) {
                    builder.s = bundle.getInt(com.google.android.exoplayer2.r_2.c(17));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(18))) {
                    builder.t = bundle.getInt(com.google.android.exoplayer2.r_2.c(18));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(19))) {
                    builder.u = bundle.getInt(com.google.android.exoplayer2.r_2.c(19));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(20))) {
                    builder.v = bundle.getInt(com.google.android.exoplayer2.r_2.c(20));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(21))) {
                    builder.w = bundle.getInt(com.google.android.exoplayer2.r_2.c(21));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(25))) {
                    builder.A = bundle.getInt(com.google.android.exoplayer2.r_2.c(25));
                }
                if (bundle.containsKey(com.google.android.exoplayer2.r_2.c(26))) {
                    builder.B = bundle.getInt(com.google.android.exoplayer2.r_2.c(26));
                }
                // The builder is handed to the r_2 constructor once every present key is copied.
                return new com.google.android.exoplayer2.r_2(builder);
            case 9:
                // Mode 9 turns each bundle in the "0" list into a TrackGroup through its CREATOR,
                // with an empty ImmutableList passed to fromBundleList as the default, then copies
                // the list into an array.
                return new TrackGroupArray((TrackGroup[]) ParcelableUtils.fromBundleList(TrackGroup.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), ImmutableList.of()).toArray(new TrackGroup[0]));
            default:
                // Other modes decode RatingEntry bundles the same way, then key each entry by its
                // own key field in an immutable map.
                List entries = ParcelableUtils.fromBundleList(RatingMap.RatingEntry.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), ImmutableList.of());
                ImmutableMap.a_2 mapBuilder = new ImmutableMap.a_2(4);
                // Entries are added in list order, for example two entries with keys x and y give
                // a map of x and y to those entries.
                for (int i2 = 0; i2 < entries.size(); i2++) {
                    RatingMap.RatingEntry entry = (RatingMap.RatingEntry) entries.get(i2);
                    mapBuilder.c(entry.key, entry);
                }
                return new RatingMap(mapBuilder.a());
        }
    }
}
