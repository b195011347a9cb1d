/*
 * Declares a class with no fields or methods in the mobile package.
 */
package automated.platforms.mobile;

public class MobilePreRequisites {
}
