-- Schéma et données d'exemple : sqlite3 iedle.db < sql/iedle.sql
-- Les colonnes d'URL d'image restent vides.

CREATE TABLE user (
    name TEXT PRIMARY KEY,
    mdp TEXT NOT NULL,
    score INTEGER NOT NULL DEFAULT 0,
    okP INTEGER NOT NULL DEFAULT 0,
    okT INTEGER NOT NULL DEFAULT 0,
    okE INTEGER NOT NULL DEFAULT 0,
    okEG INTEGER NOT NULL DEFAULT 0,
    connectionD INTEGER NOT NULL,
    connectionM INTEGER NOT NULL
);

-- Tirages du jour, dans l'ordre P, T, E, EG ; la date 0 fait tirer au premier lancement
CREATE TABLE dataday (
    idDay INTEGER PRIMARY KEY,
    date INTEGER NOT NULL,
    nameTable TEXT NOT NULL,
    id INTEGER NOT NULL
);

CREATE TABLE personnage (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    url TEXT NOT NULL DEFAULT '',
    sexe TEXT NOT NULL,
    role TEXT NOT NULL,
    lieu TEXT NOT NULL,
    apparition INTEGER NOT NULL,
    element TEXT NOT NULL,
    race TEXT NOT NULL,
    oeuvre TEXT NOT NULL
);

CREATE TABLE technique (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    urlImage TEXT NOT NULL DEFAULT '',
    joueurs TEXT NOT NULL,
    role TEXT NOT NULL,
    element TEXT NOT NULL,
    oeuvre TEXT NOT NULL
);

CREATE TABLE embleme (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    urlEmbleme TEXT NOT NULL DEFAULT '',
    oeuvre TEXT NOT NULL
);

CREATE TABLE espritguerrier (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    urlImageE TEXT NOT NULL DEFAULT '',
    description TEXT NOT NULL,
    role TEXT NOT NULL,
    element TEXT NOT NULL
);

INSERT INTO dataday (idDay, date, nameTable, id) VALUES
    (1, 0, 'P', 1),
    (2, 0, 'T', 1),
    (3, 0, 'E', 1),
    (4, 0, 'EG', 1);

INSERT INTO personnage (id, name, sexe, role, lieu, apparition, element, race, oeuvre) VALUES
    (1, 'Mark Evans', 'Masculin', 'Gardien', 'Raimon', 1, 'Terre', 'Humain', 'Inazuma Eleven'),
    (2, 'Axel Blaze', 'Masculin', 'Attaquant', 'Raimon', 1, 'Feu', 'Humain', 'Inazuma Eleven'),
    (3, 'Jude Sharp', 'Masculin', 'Milieu', 'Royal Academy', 1, 'Bois', 'Humain', 'Inazuma Eleven'),
    (4, 'Shawn Froste', 'Masculin', 'Attaquant', 'Alpine', 2, 'Air', 'Humain', 'Inazuma Eleven'),
    (5, 'Celia Hills', 'Féminin', 'Manager', 'Raimon', 1, 'Bois', 'Humain', 'Inazuma Eleven'),
    (6, 'Arion Sherwind', 'Masculin', 'Milieu', 'Raimon', 4, 'Air', 'Humain', 'Inazuma Eleven');

INSERT INTO technique (id, name, joueurs, role, element, oeuvre) VALUES
    (1, 'God Hand', 'Mark Evans', 'Gardien', 'Terre', 'Inazuma Eleven'),
    (2, 'Majin The Hand', 'Mark Evans', 'Gardien', 'Terre', 'Inazuma Eleven'),
    (3, 'Fire Tornado', 'Axel Blaze', 'Attaquant', 'Feu', 'Inazuma Eleven'),
    (4, 'Dragon Tornado', 'Axel Blaze, Kevin Dragonfly', 'Attaquant', 'Feu', 'Inazuma Eleven'),
    (5, 'Inazuma Break', 'Mark Evans, Axel Blaze, Jude Sharp', 'Attaquant', 'Bois', 'Inazuma Eleven'),
    (6, 'Twin Boost', 'Jude Sharp, Axel Blaze', 'Attaquant', 'Feu', 'Inazuma Eleven'),
    (7, 'Eternal Blizzard', 'Shawn Froste', 'Attaquant', 'Air', 'Inazuma Eleven'),
    (8, 'Illusion Ball', 'Jude Sharp', 'Milieu', 'Bois', 'Inazuma Eleven'),
    (9, 'The Wall', 'Jack Wallside', 'Défenseur', 'Terre', 'Inazuma Eleven'),
    (10, 'Flurry Dash', 'Nathan Swift', 'Défenseur', 'Air', 'Inazuma Eleven'),
    (11, 'Soyokaze Step', 'Arion Sherwind', 'Milieu', 'Air', 'Inazuma Eleven');

INSERT INTO embleme (id, name, oeuvre) VALUES
    (1, 'Raimon', 'Inazuma Eleven'),
    (2, 'Royal Academy', 'Inazuma Eleven'),
    (3, 'Occult', 'Inazuma Eleven'),
    (4, 'Wild', 'Inazuma Eleven'),
    (5, 'Brain', 'Inazuma Eleven'),
    (6, 'Otaku', 'Inazuma Eleven'),
    (7, 'Shuriken', 'Inazuma Eleven'),
    (8, 'Farm', 'Inazuma Eleven'),
    (9, 'Kirkwood', 'Inazuma Eleven'),
    (10, 'Zeus', 'Inazuma Eleven'),
    (11, 'Alpine', 'Inazuma Eleven'),
    (12, 'Gemini Storm', 'Inazuma Eleven'),
    (13, 'Epsilon', 'Inazuma Eleven'),
    (14, 'Diamond Dust', 'Inazuma Eleven'),
    (15, 'Prominence', 'Inazuma Eleven'),
    (16, 'Genesis', 'Inazuma Eleven');

INSERT INTO espritguerrier (id, name, description, role, element) VALUES
    (1, 'Pegasus Arc', 'Un cheval ailé qui vole au-dessus du terrain', 'Milieu', 'Air'),
    (2, 'Lancelot', 'Un chevalier armé d''une longue épée', 'Attaquant', 'Feu'),
    (3, 'Maestro', 'Un chef d''orchestre qui dirige le jeu', 'Milieu', 'Air'),
    (4, 'Musashi', 'Un samouraï qui manie deux sabres', 'Attaquant', 'Feu'),
    (5, 'Fenrir', 'Un loup géant aux crocs acérés', 'Attaquant', 'Bois'),
    (6, 'Atlas', 'Un géant qui porte le ciel', 'Défenseur', 'Terre'),
    (7, 'Zeus', 'Le roi des dieux armé de la foudre', 'Attaquant', 'Air'),
    (8, 'Poseidon', 'Le dieu des mers et son trident', 'Gardien', 'Terre'),
    (9, 'Phoenix', 'Un oiseau de feu qui renaît de ses cendres', 'Attaquant', 'Feu'),
    (10, 'Minotaure', 'Un homme à tête de taureau', 'Défenseur', 'Terre'),
    (11, 'Hermès', 'Le messager des dieux aux sandales ailées', 'Milieu', 'Bois');
