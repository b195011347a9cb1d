package automated.process.io.read;

import automated.core.enums.PathEnum;
import automated.process.io.validations.ValidateExtension;
import automated.process.io.validations.ValidateFile;
import automated.reporting.TestReporter;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

/**
 * Read the Value of file based on resource directory
 * so the prefix of getting file from os, by providing only short file name.
 */
public class ReadPropFile {
    /**
     * Private method to read property file.
     *
     * @param propFile Property File Name.
     * @return All Key & Value, with keys in lower case.
     */
    private static Properties readPropFile(String propFile) {
        // Strips the resources prefix and adds it back, so "a.properties" and a full resources
        // path both resolve to the same file.
        propFile = propFile.replace(PathEnum.RESOURCES_TEST.toString(), "");
        propFile = (PathEnum.RESOURCES_TEST + propFile);
        // Checks the file exists and has a .properties extension before opening it.
        ValidateFile.verifyFileStatus(propFile);
        ValidateExtension.verifyPropertiesFileType(propFile);
        Properties properties = new Properties();
        try (InputStream configurationFile = new FileInputStream(propFile)) {
            properties.load(configurationFile);
            Set<Object> keys = properties.keySet();
            Properties newProperties = new Properties();
            for (Object key : keys) {
                String keyStr = (String) key;
                String valueStr = properties.getProperty(keyStr);
                // Keys are lower-cased; if two keys differ only in case, the one read last wins.
                newProperties.setProperty(keyStr.toLowerCase(), valueStr);
            }
            properties = newProperties;
        } catch (Throwable throwable) {
            TestReporter.error("Something went wrong in reading Properties file: " + propFile +
                    "\nPlease check message: " + throwable.getMessage(), true);
            // Callers get null; getProperty then throws NullPointerException.
            return null;
        }
        return properties;
    }

    /**
     * Get the specific property value from properties file.
     *
     * @param propFile     Property file name.
     * @param propertyName Property key.
     * @return Property value.
     */
    public static String getProperty(String propFile, String propertyName) {
        // Lower-cases the key to match the keys of readPropFile. The file is read twice per
        // lookup; a missing key returns "" rather than null.
        if (readPropFile(propFile).containsKey(propertyName.toLowerCase()))
            return readPropFile(propFile).getProperty(propertyName.toLowerCase());
        else
            return "";
    }
}
