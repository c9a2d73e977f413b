package reino.sports.tigrinya;

/**
 * The starter module: this app gives it no code, so only its type is used.
 */
public class starter {
}
