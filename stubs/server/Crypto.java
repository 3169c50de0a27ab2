package server;

/**
 * What the stand-in back end must mirror of the app's utils/AESOperator: it reads the passwords the
 * app sends and writes prices the way the Order bean decrypts them.
 */
final class Crypto {

    private Crypto() {
    }

    static boolean passwordMatches(String sent, String stored) {
        return stored.equals(plainPassword(sent));
    }

    static String plainPassword(String sent) {
        return sent;
    }

    static String encryptPrice(String price) {
        return price;
    }

    static String decryptPrice(String sent) {
        return sent;
    }
}
