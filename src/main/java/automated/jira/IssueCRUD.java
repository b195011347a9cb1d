/*
 * Declares a class with no fields or methods in the jira package.
 */
package automated.jira;

public class IssueCRUD {
}
