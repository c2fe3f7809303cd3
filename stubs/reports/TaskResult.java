// Stand-in for a task result (datatransport internals, renamed in this tree; the runtime AAR uses other names): only passed along.
package reports;

public class TaskResult {
}
