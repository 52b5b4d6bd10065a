package listeners;

/**
 * The express menu's actions, by MenuEvent code: 1 account statement, 2 AFP card, 3 salary
 * advance, 4 advance requests, 5 survival check, 6 work history.
 */
public interface ActionListener {
    void navigateToMyStatusAccount();

    void navigateToCardAfp();

    void navigateToMiroRo();

    void navigateToMiroRoRequests();

    void navigateToBiometrics();

    void navigateToHistorialLaboral();
}
