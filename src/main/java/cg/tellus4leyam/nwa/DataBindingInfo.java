package cg.tellus4leyam.nwa;

/**
 * Databinding - class holder.
 */
public class DataBindingInfo {
    /**
     * Has no fields or behavior, so instances carry no state.
     */
    public DataBindingInfo() {
    }
}
