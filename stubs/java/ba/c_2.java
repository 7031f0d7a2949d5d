// Replaces the Play services task completion listener (OnCompleteListener, obfuscated as ba.c_2)
// for the link tasks of mc.DynamicLinkService: onComplete receives the finished task.
package ba;

public interface c_2 {
    void onComplete(g_2 task);
}
