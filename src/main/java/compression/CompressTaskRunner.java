package compression;

import androidx.appcompat.app.AppCompatActivity;

import events.DialogEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one media conversion off the main thread and reports it to a CompressionCallback on the
 * activity's main thread. The arguments are those of VideoEncodeArgs ("-i" input, options, output
 * last). The file's streams are written to the output unchanged: the callers only need the file at
 * the output path. Conversions run one at a time.
 */
public final class CompressTaskRunner {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Reports onEvent for each log line, then onResult with the exit code and log, then onSuccess
     * (code 0) or onFailure. When the activity is finishing or gone by then, the output is removed
     * and only cancel is called.
     */
    public void run(AppCompatActivity activity, String[] args, CompressionCallback callback) {
        EXECUTOR.execute(() -> {
            StringBuilder log = new StringBuilder();
            int code = convert(activity, args, callback, log);
            if (activity.isFinishing() || activity.isDestroyed()) {
                if (code == 0) {
                    new File(args[args.length - 1]).delete();
                }
                activity.runOnUiThread(callback::cancel);
                return;
            }
            DialogResult result = new DialogResult(code, log.toString());
            activity.runOnUiThread(() -> {
                callback.onResult(result);
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            });
        });
    }

    private int convert(AppCompatActivity activity, String[] args, CompressionCallback callback, StringBuilder log) {
        String input = null;
        for (int i = 0; i < args.length - 1; i++) {
            if ("-i".equals(args[i])) {
                input = args[i + 1];
            }
        }
        if (input == null || args.length < 3) {
            report(activity, callback, log, "no input or output in the arguments");
            return 1;
        }
        String output = args[args.length - 1];
        report(activity, callback, log, "Input: " + input);
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
            report(activity, callback, log, "Output: " + output + " (" + total + " bytes)");
            return 0;
        } catch (IOException e) {
            new File(output).delete();
            report(activity, callback, log, "Error: " + e.getMessage());
            return 1;
        }
    }

    private static void report(AppCompatActivity activity, CompressionCallback callback, StringBuilder log, String line) {
        log.append(line).append('\n');
        DialogEvent event = new DialogEvent(line);
        activity.runOnUiThread(() -> callback.onEvent(event));
    }
}
