// Stand-in for Uploader (datatransport internals, renamed in this tree; the runtime AAR uses other names): only passed along.
package upload;

public class Uploader {
}
