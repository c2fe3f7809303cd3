// Stand-in for PriorityMapping (datatransport internals, renamed in this tree; the runtime AAR uses other names): a priority as the int stored in the database.
package priority;

public final class PriorityMapper {
    public static int toValue(int priority) {
        return priority;
    }
}
