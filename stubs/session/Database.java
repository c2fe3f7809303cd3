// Stand-in for the Cast framework (not on Maven Central)'s session base (named Database in this tree).
package session;

public class Database {
}
