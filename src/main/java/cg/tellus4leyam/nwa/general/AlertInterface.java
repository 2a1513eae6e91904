/*
 * Contract to show a result message coded FAILED, SUCCESS or INFO, and to close the alert.
 */
package cg.tellus4leyam.nwa.general;

public interface AlertInterface {
    int FAILED = 0;
    int SUCCESS = 1;
    int INFO = 10;

    void displayResultMessage(int resultCode, String message, boolean dismiss, boolean addDetailsButton);

    void closeAlert();

}
