/*
 * Wraps one JDBC connection to a SQLite base and gives typed reads and writes over the user and
 * dataday tables and the four content tables. Every query goes through requete, which binds
 * positional parameters, and then through lister or modifier. These run it, close the statement
 * and turn SQLException into RuntimeException. Reads map each row into a list with a Ligne lambda,
 * and writes return the count of changed rows. lister and modifier are synchronized on this
 * object, so calls from several threads take turns on the shared connection.
 */
package Dle.metier;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Accès à la base SQLite : comptes, listes des quatre modes et tirages du jour. Une seule
 * connexion sert le thread Swing et celui de GestionTime, d'où les méthodes synchronized.
 */
public class GestionBD {
    /**
     * Opened once in the constructor and shared by every query of this object.
     */
    private Connection connection;

    // Lecture d'une ligne du résultat
    private interface Ligne<T> {
        /**
         * Called once per row after rs.next() returned true; it must only read columns, not move
         * the cursor.
         */
        T lire(ResultSet rs) throws SQLException;
    }

    public GestionBD(){
        // Without the iedle.url system property, the file iedle.db is resolved against the working
        // directory.
        try {
            // La propriété iedle.url permet de viser une autre base (tests)
            connection = DriverManager.getConnection(System.getProperty("iedle.url", "jdbc:sqlite:iedle.db"));
        } catch (SQLException e) {
            // A connection failure aborts construction, so no object exists without a connection.
            throw new RuntimeException(e);
        }
    }

    // Prépare une requête avec ses paramètres
    private PreparedStatement requete(String sql, Object... params) throws SQLException {
        PreparedStatement ps = connection.prepareStatement(sql);
        // JDBC parameters are 1-based, so params[0] binds to the first ? and params[1] to the
        // second.
        for(int i = 0; i < params.length; i++){
            ps.setObject(i + 1, params[i]);
        }
        // The caller owns the statement and must close it; lister and modifier do so with
        // try-with-resources.
        return ps;
    }

    private synchronized <T> List<T> lister(Ligne<T> ligne, String sql, Object... params){
        List<T> lst = new ArrayList<>();
        // Both statement and result set are closed even when a row mapping throws.
        try (PreparedStatement ps = requete(sql, params); ResultSet rs = ps.executeQuery()) {
            while(rs.next()){
                lst.add(ligne.lire(rs));
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return lst;
    }

    // Renvoie le nombre de lignes modifiées
    private synchronized int modifier(String sql, Object... params){
        try (PreparedStatement ps = requete(sql, params)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    // Vrai si aucun compte ne porte ce nom
    public boolean getUserI(String name, String mdp){
        // Looks up by name only; an empty result means the name is free, which gives true.
        return lister(rs -> rs.getString("name"), "SELECT name FROM user WHERE name = ?", name).isEmpty();
    }

    public boolean getUserVerif(String name, String mdp){
        return getUser(name, mdp) != null;
    }

    // Faux si le nom est déjà pris
    public boolean addUser(User user){
        List<Boolean> lstBok = user.getLstBok();
        // An insert ignored on conflict changes 0 rows and so gives false; lstBok indexes 0 to 3
        // fill okP, okT, okE and okEG.
        return modifier("INSERT OR IGNORE INTO user (name, mdp, score, okP, okT, okE, okEG, connectionD, connectionM) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                user.getName(), user.getMdp(), user.getScore(), lstBok.get(0), lstBok.get(1), lstBok.get(2), lstBok.get(3),
                user.getConnectionD(), user.getConnectionM()) == 1;
    }

    // null si le couple nom / mot de passe est inconnu
    public User getUser(String name, String mdp){
        // List.of is wrapped in an ArrayList so the flags of the returned User can be changed
        // later.
        List<User> lst = lister(rs -> new User(rs.getString("name"), rs.getString("mdp"), rs.getInt("score"),
                new ArrayList<>(List.of(rs.getBoolean("okP"), rs.getBoolean("okT"), rs.getBoolean("okE"), rs.getBoolean("okEG"))),
                rs.getInt("connectionD"), rs.getInt("connectionM")),
                "SELECT * FROM user WHERE name = ? AND mdp = ?", name, mdp);
        // Only the first matching row is used.
        return lst.isEmpty() ? null : lst.get(0);
    }

    public void updateUser(User user){
        List<Boolean> lstBok = user.getLstBok();
        // Rows are matched by name; name and mdp are not rewritten.
        modifier("UPDATE user SET score = ?, okP = ?, okT = ?, okE = ?, okEG = ?, connectionD = ?, connectionM = ? WHERE name = ?",
                user.getScore(), lstBok.get(0), lstBok.get(1), lstBok.get(2), lstBok.get(3),
                user.getConnectionD(), user.getConnectionM(), user.getName());
    }

    public List<DataDay> getAllDataDay(){
        return lister(rs -> new DataDay(rs.getInt("idDay"), rs.getInt("date"), rs.getString("nameTable"), rs.getInt("id")),
                "SELECT * FROM dataday ORDER BY idDay");
    }

    public void updateDataDay(int date, int id, String nameTable){
        // Keyed by nameTable, so one call updates every dataday row with that code.
        modifier("UPDATE dataday SET date = ?, id = ? WHERE nameTable = ?", date, id, nameTable);
    }

    public List<Personnage> getAllPersonnages(String oeuvre){
        return lister(rs -> new Personnage(rs.getInt("id"), rs.getString("name"), rs.getString("url"), rs.getString("sexe"),
                rs.getString("role"), rs.getString("lieu"), rs.getInt("apparition"), rs.getString("element"), rs.getString("race")),
                "SELECT * FROM personnage WHERE oeuvre = ? ORDER BY id", oeuvre);
    }

    public List<Technique> getAllTechnique(String oeuvre){
        return lister(rs -> new Technique(rs.getInt("id"), rs.getString("name"), rs.getString("urlImage"), rs.getString("joueurs"),
                rs.getString("role"), rs.getString("element")),
                "SELECT * FROM technique WHERE oeuvre = ? ORDER BY id", oeuvre);
    }

    public List<Embleme> getAllEmblemes(String oeuvre){
        return lister(rs -> new Embleme(rs.getInt("id"), rs.getString("name"), rs.getString("urlEmbleme")),
                "SELECT * FROM embleme WHERE oeuvre = ? ORDER BY id", oeuvre);
    }

    public List<EspritGuerrier> getAllEspritGuerriers(){
        return lister(rs -> new EspritGuerrier(rs.getInt("id"), rs.getString("name"), rs.getString("urlImageE"), rs.getString("description"),
                rs.getString("role"), rs.getString("element")),
                "SELECT * FROM espritguerrier ORDER BY id");
    }
}
