package automated.core.annotations;

/**
 * <h1>AttributesConfig</h1>
 * <p>PACKAGE   :   automated.core.annotations</p>
 * <p></p>
 * <b>File contains all functions that get attributes values</b>
 *
 */
public class AttributesConfig {

    /**
     * Get locators file defined in (ClassAttributes) Annotation
     * @param classAttributes Class Annotation
     * @return locator file path
     */
    public String getLocatorsFile(ClassAttributes classAttributes) {
        // Annotation members cannot be null at runtime, so this check only guards against callers;
        // an unset attribute already yields the empty default.
        return classAttributes.LocatorsFile()!=null ? classAttributes.LocatorsFile() : "";
    }

    /**
     * Get data file path defined in (ClassAttributes) Annotation
     * @param classAttributes Class Annotation
     * @return data file path
     */
    public String getDataFile(ClassAttributes classAttributes) {
        return classAttributes.DataFile()!=null ? classAttributes.DataFile() : "";
    }

    /**
     * Get base url defined in (ClassAttributes) Annotation
     * @param classAttributes Class Annotation
     * @return base url
     */
    public String getBaseURL(ClassAttributes classAttributes) {
        return classAttributes.BaseURL()!=null ? classAttributes.BaseURL() : "";
    }

    /**
     * Get data row defined in {@link MethodAttributes} Annotation
     * @param methodAttributes Method Annotation
     * @return zero-based data row index
     */
    public int getDataRow(MethodAttributes methodAttributes) {
        // DataRow is one-based in the annotation; for example, DataRow 3 becomes index 2. The
        // default of 0 gives -1 here, so callers must treat a negative result as no row set.
        return methodAttributes.DataRow() - 1;
    }

    /**
     * Get data columns defined in {@link MethodAttributes} Annotation
     * @param methodAttributes Method Annotation
     * @return Columns has  Array of Integers
     */
    public int[] getDataColumns(MethodAttributes methodAttributes) {
        // Column indexes are returned as written, zero-based, with {0} when the attribute is not
        // given.
        return methodAttributes.DataColumns();
    }

}
