// Replaces Crashlytics' report paired with its session (firebase-crashlytics, not served): c() is
// the session id and b() the file the report is stored in.
package ac;

import java.io.File;

public interface v_2 {
    String c();

    File b();
}
