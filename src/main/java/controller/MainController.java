package controller;

/**
 * Controller of the main screen held by MainActivity. Its use sits in MainActivity's native
 * (hidden) bodies, so the Java side only needs the type.
 */
public class MainController {
}
