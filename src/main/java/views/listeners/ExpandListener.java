package views.listeners;

/**
 * The drawer's actions, one per MenuEvent code: 1 to 6 the express services, 7 profile, 8 change
 * of password, 9 log out, 10 to 12 the contact, personal and identity data.
 */
public interface ExpandListener {
    void onState1();

    void onState2();

    void onState3();

    void onState4();

    void onState5();

    void onState6();

    void onState7();

    void onState8();

    void onState9();

    void onState10();

    void onState11();

    void onState12();
}
