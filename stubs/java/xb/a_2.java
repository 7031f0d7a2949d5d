// Replaces Crashlytics' native crash component (com.google.firebase:firebase-crashlytics, not
// served). Its users only pass it along, so it declares no members.
package xb;

public interface a_2 {
}
