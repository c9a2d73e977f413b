package reino.sports.tigrinya;

/**
 * The push messaging module: this app gives it no code, so only its type is used.
 */
public class firebasemessaging {
}
