package automated.core.enums;

import java.time.LocalDateTime;

/**
 * <h1>EnvEnum</h1>
 * <p>PACKAGE   :   automated.core.enums</p>
 * <p></p>
 * <b>
 * this is a reference file for Environment Variables
 * </b>
 *
 */
public enum EnvEnum {
    /**
     * current date and time (string)
     */
    CURRENT_TIME(LocalDateTime.now().withNano(0).toString().replace(":", "-"));

    private String env;

    EnvEnum(String env) {
        this.env = env;
    }

    public String toString(){
        return this.env;
    }

    /**
     * replace current value
     * @param env string
     */
    public void value(String env){
        // Changes the shared constant for the rest of the run, affecting every later reader.
        this.env = env;
    }
}
