package compression;

/** What a finished media conversion reports: its exit code and output. */
public class DialogResult {

    public final int returnCode;
    public final String output;

    public DialogResult(int returnCode, String output) {
        this.returnCode = returnCode;
        this.output = output;
    }
}
