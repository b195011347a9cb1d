package automated.core.enums;

/**
 * <h1>TimeEnum</h1>
 * <p>PACKAGE   :   automated.core.enums</p>
 *
 */
public enum TimeEnum {
    /**
     * Timeout
     */
    TIMEOUT(100),

    /**
     * Page load timeout
     */
    PAGE_LOAD_TIMEOUT(100),

    /**
     * implicit wait timeout
     */
    IMPLICIT_WAIT_TIMEOUT(100),

    /**
     * explicit wait timeout
     */
    EXPLICIT_WAIT_TIMEOUT(500),

    /**
     * Script timeout
     */
    SCRIPT_TIMEOUT(105);

    private int time;

    TimeEnum(int time) {
        this.time = time;
    }

    public int value(){
        return this.time;
    }

    /**
     * replace current value
     * @param value new value
     */
    public void value(int value){
        // Overrides the timeout for every later reader during the run.
        this.time = value;
    }
}
