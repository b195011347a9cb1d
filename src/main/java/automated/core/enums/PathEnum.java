package automated.core.enums;

/**
 * <h1>PathEnum</h1>
 * <p>PACKAGE   :   automated.core.enums</p>
 *
 */
public enum PathEnum {
    /**
     * src directory
     */
    SRC("src/"),

    /**
     * main source directory
     */
    MAIN(SRC+"main/"),

    /**
     * test source directory
     */
    TEST(SRC+"test/"),

    /**
     * source files
     */
    JAVA_MAIN(MAIN+"java/"),

    /**
     * source resources
     */
    RESOURCES_MAIN(MAIN+"resources/"),

    /**
     * test files
     */
    JAVA_TEST(TEST+"java/"),

    /**
     * test resources
     */
    RESOURCES_TEST(TEST+"resources/"),

    /**
     * report folder
     */
    REPORT("target/extent-reports/"),

    /**
     * screenshots folder
     */
    SCREENSHOTS("screenshots/");

    private String path;

    PathEnum(String str) {
        this.path = str;
    }

    public String toString(){
        return this.path;
    }

    /**
     * replace current value
     * @param str string
     */
    public void value(String str){
        // Replacing a value here does not rebuild paths already derived from it.
        this.path = str;
    }
}
