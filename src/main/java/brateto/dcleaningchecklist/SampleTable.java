/*
 * Creates the SQLite table habit and fills it with a fixed set of seed rows. The rows are baby and
 * mother items sorted into named groupings, plus household cleaning tasks grouped by room.
 * onCreate runs one CREATE TABLE and then one INSERT per row on the SQLiteDatabase it receives, so
 * it needs a database that has no habit table yet. onUpgrade logs the two version numbers, drops
 * the table and calls onCreate, so any upgrade leaves only the seed rows behind. The public name
 * constants let other code build queries against the same columns that DATABASE_CREATE declares.
 */
package brateto.dcleaningchecklist;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Has only static members and keeps no state of its own. Every call works on the SQLiteDatabase
 * passed in, so opening, closing and any transaction around a call belong to the caller.
 */
public class SampleTable {

    // Database table
    public static final String TABLE_HABIT = "habit";
    /**
     * Android's cursor adapters look up a column named exactly _id, so this name should stay if
     * rows of this table are ever bound through one. As an integer primary key with autoincrement
     * it is the row key, and SQLite refuses a second row with the same value.
     */
    public static final String COLUMN_ID = "_id";
    /**
     * Declared not null but not unique, so the same text appears in several rows. For example,
     * 'lucozade' is stored at id 538 with amount 2 and at id 1002 with amount 1. Code that needs
     * one particular row must find it by id, not by name.
     */
    public static final String COLUMN_NAME = "name";
    /**
     * SQLite reads decimal(4,2) only as NUMERIC affinity and does not enforce the 4 and the 2. An
     * amount such as 300 at id 308 is therefore stored as given. Whole-number literals stay
     * integers, so reading id 2 back as text gives "10", not "10.00".
     */
    public static final String COLUMN_AMOUNT = "amount";

    /**
     * Nullable and unconstrained: a row's grouping is just the exact string in this column. SQLite
     * compares text with '=' case-sensitively by default, so a query must match the seed spelling
     * and case exactly. That includes the slash, ampersand and spaces in values such as
     * 'KITCHEN/DINING' and 'LAUNDRY & UTILITY'.
     */
    public static final String COLUMN_GROUPING = "grouping";
    /**
     * Nullable text that the schema does not tie to _id. Most seed rows store 'n' followed by the
     * row's own id, as 'n2' for id 2. Nothing in the table enforces that pattern or makes the
     * value unique, so code reading it cannot rely on either.
     */
    public static final String COLUMN_CHECKBOX = "checkbox";
    // Database creation SQL statement
    private static final String DATABASE_CREATE = "create table "
            + TABLE_HABIT + "("
            + COLUMN_ID + " integer primary key autoincrement,"
            + COLUMN_NAME + " text not null,"
            + COLUMN_AMOUNT + " decimal(4,2) not null,"
            + COLUMN_GROUPING + " text,"
            + COLUMN_CHECKBOX + " text"
            + ");";

    /**
     * Must run on a database with no habit table. The CREATE statement and every INSERT run one
     * after another through execSQL. If any one throws, the exception leaves this method at once
     * and none of the later rows are inserted. Whether the earlier rows stay depends on whatever
     * transaction the caller has open.
     */
    public static void onCreate(SQLiteDatabase database) {
        // The statement has no IF NOT EXISTS, so a second onCreate on the same database throws
        // because habit already exists. onUpgrade gets around this by dropping the table first.
        database.execSQL(DATABASE_CREATE);

        // Each insert gives VALUES without a column list, so the five values must stay in the
        // order the columns are declared in DATABASE_CREATE (_id, name, amount, grouping,
        // checkbox). Adding a column to the table means adding a value to every insert below, or
        // SQLite rejects the statement.
        String SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(0,'Must Have for babies',100,'BABYFEED','n0')";
        // An integer primary key accepts an explicit 0. Autoincrement never hands out 0 itself, so
        // this row exists only because it is inserted by hand here.
        database.execSQL(SQLIteSampleDatabase);
// Values are pasted into the SQL text, not bound as parameters. A name or grouping containing a
// single quote must write it twice ('') or the statement no longer parses and execSQL throws. Ids
// such as 1, 4 and 5 are simply unused; the schema needs no consecutive ids.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2,'feeding bottles',10,'BABYFEED','n2')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(3,'feeding bottle steriliser',35,'BABYFEED','n3')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(6,'baby bottle warmer',20,'BABYFEED','n6')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(8,'feeding bottle brush',4,'BABYFEED','n8')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(10,'nursing pillow',15,'BABYFEED','n10')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(12,'baby muslin cloth',4,'BABYFEED','n12')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(13,'baby bibs',3,'BABYFEED','n13')";
        database.execSQL(SQLIteSampleDatabase);
// Every row whose name begins 'Must have' or 'Could have', here and in each later grouping, is
// seeded with amount 100. Ordinary items also use 100, such as 'baby mattress' at id 153 and
// 'stroller blankets' at id 320. Amount alone therefore does not single those rows out.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(14,'Could have for babies',100,'BABYFEED','n14')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(16,'electric breast pump',90,'BABYFEED','n16')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(17,'manual breast pump',90,'BABYFEED','n17')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(18,'breastmilk storage bags',8,'BABYFEED','n18')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(20,'formula milk',10,'BABYFEED','n20')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(22,'feeding bottle drying rack',10,'BABYFEED','n22')";
        database.execSQL(SQLIteSampleDatabase);
// Inside a single-quoted SQL string only the quote character is special. The '&' in this name, and
// the '/' and '-' in later names, need no escaping.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(26,'soothers & teething',10,'BABYFEED','n26')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(27,'feeding bottle microwave steriliser',12,'BABYFEED','n27')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(28,'baby bottle sterlising tablet',2,'BABYFEED','n28')";
        database.execSQL(SQLIteSampleDatabase);
// Ids leave gaps, and each grouping value starts its own id range: BABYSLEEP from 140,
// BABYTRAVEL from 299, CLOTHING from 2000, MOTHER from 500. A new row should take a free id, or
// the next id after the current largest.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(140,'Must have for Babies',100,'BABYSLEEP','n140')";
        // The schema does not link an id to a grouping; the ranges exist only because of the
        // values written in these inserts. A BABYSLEEP row with id 900 would be accepted just as
        // well as one with 165.
        database.execSQL(SQLIteSampleDatabase);
// BABYSLEEP runs from 140 to 164. Ids such as 141, 143 and 157 inside that span are still free for
// new rows in this grouping.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(142,'moses basket',40,'BABYSLEEP','n141')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(144,'swaddle blanket',10,'BABYSLEEP','n142')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(146,'cellular blanket',10,'BABYSLEEP','n146')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(148,'baby room temperature',20,'BABYSLEEP','n148')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(149,'Could have for babies',100,'BABYSLEEP','n149')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(150,'cocoonababy',130,'BABYSLEEP','n150')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(151,'baby snuggle nest',50,'BABYSLEEP','n151')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(152,'baby co sleeper',50,'BABYSLEEP','n152')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(153,'baby mattress',100,'BABYSLEEP','n153')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(154,'baby blanket',20,'BABYSLEEP','n154')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(155,'baby cot bed',120,'BABYSLEEP','n155')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(156,'baby cot sheet',20,'BABYSLEEP','n156')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(158,'baby cot bumper',30,'BABYSLEEP','n158')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(159,'baby mattress protector',15,'BABYSLEEP','n159')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(160,'baby bouncer',35,'BABYSLEEP','n160')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(162,'baby rocking chair',60,'BABYSLEEP','n162')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(164,'Slumber Buddy Frog',22,'BABYSLEEP','n164')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(299,'Must have for Babies',100,'BABYTRAVEL','n299')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(300,'baby car seat',60,'BABYTRAVEL','n300')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(304,'baby push chair',150,'BABYTRAVEL','n304')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(305,'Could have for babies',100,'BABYTRAVEL','n305')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(306,'baby stroller',100,'BABYTRAVEL','n306')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(308,'baby travel system',300,'BABYTRAVEL','n308')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(314,'baby carry Cot',120,'BABYTRAVEL','n314')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(316,'footmuff',20,'BABYTRAVEL','n316')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(318,'baby raincover',15,'BABYTRAVEL','n318')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(320,'stroller blankets',100,'BABYTRAVEL','n320')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(321,'baby travel cot',50,'BABYTRAVEL','n321')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(322,'baby car shade',5,'BABYTRAVEL','n322')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(323,'baby travel toys',15,'BABYTRAVEL','n323')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(326,'isofix bases',80,'BABYTRAVEL','n326')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(330,'car seat bases',80,'BABYTRAVEL','n330')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(332,'travel system adaptors',40,'BABYTRAVEL','n332')";
        database.execSQL(SQLIteSampleDatabase);
// BABYTRAVEL ends here at 346, and no seed row uses an id from 347 to 499. That leaves room
// between this grouping and MOTHER.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(346,'car seat accessories',40,'BABYTRAVEL','n346')";
        database.execSQL(SQLIteSampleDatabase);
// CLOTHING's 2000s are inserted before MOTHER's 500s, so insertion order and id order differ.
// SQLite promises no row order for a query without ORDER BY. Code that wants the list by id or by
// grouping must request that order explicitly.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2000,'Must have for Babies',100,'CLOTHING','n2000')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2002,'baby bodysuits',10,'CLOTHING','n2002')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2004,'baby sleepsuits',10,'CLOTHING','n2004')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2006,'baby cardigan',15,'CLOTHING','n2006')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2014,'baby mittens',2,'CLOTHING','n2014')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2015,'baby socks',2,'CLOTHING','n2015')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2016,'baby hat',10,'CLOTHING','n2016')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2018,'Could have for babies',100,'CLOTHING','n2018')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2020,'baby trousers',10,'CLOTHING','n2020')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2022,'baby dresses',15,'CLOTHING','n2022')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2024,'baby skirts',15,'CLOTHING','n2024')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2030,'baby snowsuits',20,'CLOTHING','n2030')";
        database.execSQL(SQLIteSampleDatabase);
// CLOTHING ends at 2032. No seed row uses an id between 2033 and 5001, so that whole span is open.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(2032,'baby outerwear',20,'CLOTHING','n2032')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(500,'Must have for mothers',100,'MOTHER','n500')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(502,'baby changing bag',25,'MOTHER','n502')";
        database.execSQL(SQLIteSampleDatabase);
// This is a separate row from the HOSPITALBAG 'nursing bra' at id 1042, even though both carry
// amount 8. Editing one leaves the other unchanged; the table keeps no link between rows with the
// same name.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(504,'nursing bra',8,'MOTHER','n504')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(508,'breast pads',5,'MOTHER','n508')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(511,'maternity pads',4,'MOTHER','n511')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(516,'front open maternity dress',8,'MOTHER','n516')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(520,'water spray bottle',2,'MOTHER','n520')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(522,'maternity bra',12,'MOTHER','n522')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(524,'birthing ball',10,'MOTHER','n524')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(526,'pregnancy tens machine',50,'MOTHER','n526')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(527,'maternity disposable briefs',3,'MOTHER','n527')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(530,'Could have for mothers',100,'MOTHER','n530')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(532,'pregnancy belt',10,'MOTHER','n532')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(536,'arnica tablets',5,'MOTHER','n536')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(538,'lucozade',2,'MOTHER','n538')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(540,'glucose tablets',2,'MOTHER','n540')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(541,'ladies bath robe',15,'MOTHER','n541')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(542,'maternity dressing gown',14,'MOTHER','n542')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(543,'nipple cream',6,'MOTHER','n543')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(545,'pregnancy journal',8,'MOTHER','n545')";
        database.execSQL(SQLIteSampleDatabase);
// BABYSAFETY spans 600 to 618. Its 'Must have' and 'Could have' rows sit at 600 and 605, with only
// id 604 between them.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(600,'Must have for Babies',100,'BABYSAFETY','n600')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(604,'carbon monoxide detector',20,'BABYSAFETY','n604')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(605,'Could have for babies',100,'BABYSAFETY','n605')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(606,'baby monitor',50,'BABYSAFETY','n606')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(607,'baby safety essential kit',15,'BABYSAFETY','n607')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(611,'baby on board sign',40,'BABYSAFETY','n611')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(612,'humidifier',40,'BABYSAFETY','n612')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(614,'baby safety gates',10,'BABYSAFETY','n614')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(616,'baby bed guards',20,'BABYSAFETY','n616')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(618,'baby fire guards',20,'BABYSAFETY','n618')";
        database.execSQL(SQLIteSampleDatabase);
// BABYCLEAN spans 700 to 752. Its ids jump from 725 to the 'Could have' row at 740, leaving 726 to
// 739 free.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(700,'Must have for Babies',100,'BABYCLEAN','n700')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(702,'baby bath towel',10,'BABYCLEAN','n702')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(704,'baby bath tub',15,'BABYCLEAN','n704')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(706,'cotton wools pad',2,'BABYCLEAN','n706')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(708,'baby wipes',4,'BABYCLEAN','n708')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(710,'baby brush and comb',5,'BABYCLEAN','n710')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(714,'baby moisturizer',5,'BABYCLEAN','n714')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(715,'nappy rash cream',6,'BABYCLEAN','n715')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(716,'baby changing mat',10,'BABYCLEAN','n716')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(717,'nappies',5,'BABYCLEAN','n717')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(721,'baby nail cutter',10,'BABYCLEAN','n721')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(722,'baby flannel',10,'BABYCLEAN','n722')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(725,'baby bath lotion',5,'BABYCLEAN','n725')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(740,'Could have for babies',100,'BABYCLEAN','n740')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(741,'bath bath temperature monitor',18,'BABYCLEAN','n741')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(742,'baby bath sets',15,'BABYCLEAN','n742')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(743,'nappie disposal bin',12,'BABYCLEAN','n743')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(746,'baby changing stand',20,'BABYCLEAN','n746')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(747,'top and tail bowl',6,'BABYCLEAN','n747')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(748,'baby powder',3,'BABYCLEAN','n748')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(749,'baby massage oil',10,'BABYCLEAN','n749')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(752,'baby bath mat',10,'BABYCLEAN','n752')";
        database.execSQL(SQLIteSampleDatabase);
// BABYPLAYTIME spans 800 to 828. Its 'Could have' row is at 820.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(800,'Must have for Babies',100,'BABYPLAYTIME','n800')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(802,'activity gym',50,'BABYPLAYTIME','n802')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(806,'cot mobile baby',30,'BABYPLAYTIME','n806')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(808,'lamaze contrast zebra rattle',5,'BABYPLAYTIME','n808')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(810,'lamaze squeak penguin',5,'BABYPLAYTIME','n810')";
        database.execSQL(SQLIteSampleDatabase);
// This row is inserted after id 810 but still gets id 804, because the value is written
// explicitly. Moving this insert elsewhere in the method would change nothing that ends up stored.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(804,'black and white baby board book',5,'BABYPLAYTIME','n804')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(814,'sophie the giraffe',12,'BABYPLAYTIME','n814')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(820,'Could have for babies',100,'BABYPLAYTIME','n820')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(821,'lamaze baby toys',10,'BABYPLAYTIME','n821')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(822,'baby playpens',70,'BABYPLAYTIME','n822')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(823,'baby Lie down mat',20,'BABYPLAYTIME','n823')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(826,'octotunes lamaze',20,'BABYPLAYTIME','n826')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(828,'captain calamari lamaze',10,'BABYPLAYTIME','n828')";
        database.execSQL(SQLIteSampleDatabase);
// HOSPITALBAG spans 1000 to 1088. Its only rows with amount 100 are 1000 'for mother - labour',
// 1030 'for partner', 1039 'for mother after birth' and 1069 'for baby after birth'.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1000,'for mother - labour',100,'HOSPITALBAG','n1000')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1002,'lucozade',1,'HOSPITALBAG','n1002')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1004,'snacks',10,'HOSPITALBAG','n1004')";
        database.execSQL(SQLIteSampleDatabase);
// This row and MOTHER's 'ladies bath robe' at id 541 both hold amount 15, but they are two
// independent rows.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1006,'ladies bath robe',15,'HOSPITALBAG','n1006')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1008,'maternity dressing gown',14,'HOSPITALBAG','n1008')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1010,'slippers',5,'HOSPITALBAG','n1010')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1012,'ladies socks',5,'HOSPITALBAG','n1012')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1014,'nightdress for labour',10,'HOSPITALBAG','n1014')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1016,'additional clothes after labour',10,'HOSPITALBAG','n1016')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1018,'massage oil',10,'HOSPITALBAG','n1018')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1020,'lip balm',2,'HOSPITALBAG','n1020')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1022,'magazines',2,'HOSPITALBAG','n1022')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1028,'tens pregnancy machine',50,'HOSPITALBAG','n1028')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1030,'for partner',100,'HOSPITALBAG','n1030')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1032,'water spray',14,'HOSPITALBAG','n1032')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1034,'mobile phone charger',10,'HOSPITALBAG','n1034')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1036,'digital camera',70,'HOSPITALBAG','n1036')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1038,'digital camcorder',150,'HOSPITALBAG','n1038')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1039,'for mother after birth',100,'HOSPITALBAG','n1039')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1040,'home going clothes',14,'HOSPITALBAG','n1040')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1042,'nursing bra',8,'HOSPITALBAG','n1042')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1044,'breast pads',5,'HOSPITALBAG','n1044')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1046,'maternity pads',4,'HOSPITALBAG','n1046')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1049,'maternity disposable briefs',3,'HOSPITALBAG','n1049')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1050,'t-shirt',4,'HOSPITALBAG','n1050')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1056,'towels',4,'HOSPITALBAG','n1056')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1058,'toothbrush',4,'HOSPITALBAG','n1058')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1060,'toothpaste',4,'HOSPITALBAG','n1060')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1062,'hairbrush',4,'HOSPITALBAG','n1062')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1063,'face wipes',4,'HOSPITALBAG','n1063')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1064,'women shower gel',4,'HOSPITALBAG','n1064')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1068,'arnica tablets',5,'HOSPITALBAG','n1068')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1069,'for baby after birth',100,'HOSPITALBAG','n1069')";
        database.execSQL(SQLIteSampleDatabase);
// The baby clothes from here on repeat CLOTHING items under new ids. For example, 'baby bodysuits'
// is stored at both 2002 and 1070 with amount 10. Every copy has to be changed separately.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1070,'baby bodysuits',10,'HOSPITALBAG','n1070')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1072,'baby sleepsuits',10,'HOSPITALBAG','n1072')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1074,'baby cardigan',15,'HOSPITALBAG','n1074')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1076,'baby blanket',20,'HOSPITALBAG','n1076')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1078,'baby hat',10,'HOSPITALBAG','n2016')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1080,'nappies',5,'HOSPITALBAG','n1080')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1081,'nappy rash cream',6,'HOSPITALBAG','n1081')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1082,'baby muslin cloth',4,'HOSPITALBAG','n1082')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1084,'baby socks',2,'HOSPITALBAG','n1084')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1086,'baby going home outfit',10,'HOSPITALBAG','n1086')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(1088,'baby snowsuit',20,'HOSPITALBAG','n1088')";
        // HOSPITALBAG ends at 1088, which is still below CLOTHING's start at 2000.
        database.execSQL(SQLIteSampleDatabase);
// The largest explicit id is 5068. Because the column is autoincrement, ids SQLite assigns to
// later inserts start above the largest id used so far, so they never clash with these seed rows.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5002,'A Book to Be Read in Utero',5,'BABYBOOKS','n5002')";
        // BABYBOOKS uses only the even ids 5002 to 5014, so the odd ids between them are free. Ids
        // from 5015 onward belong to the cleaning rows, so any further book needs one of those
        // gaps or an id above 5068.
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5004,'Day-by-Day Pregnancy Book',17,'BABYBOOKS','n5004')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5006,'Pregnancy Bible',16,'BABYBOOKS','n5006')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5008,'Brain Baby Rules',8,'BABYBOOKS','n5008')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5010,'what to expect when you are expecting',8,'BABYBOOKS','n5010')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5012,'Expectant Dads Handbook',8,'BABYBOOKS','n5012')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5014,'What to eat when you are pregnant book',7,'BABYBOOKS','n5014')";
        database.execSQL(SQLIteSampleDatabase);
// Every row from here has amount 0, and the ids run without a gap from 5015 to 5068. An explicit
// id anywhere in that span clashes with a seed row, and SQLite rejects the insert with a
// constraint error.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5015,'Clean all surfaces',0,'BATHROOMS','n5015')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5016,'Wipe/Clean/sanitize basin',0,'BATHROOMS','n5016')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5017,'Wipe the toilet seat and rim',0,'BATHROOMS','n5017')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5018,'Clean the toilet bowl',0,'BATHROOMS','n5018')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5019,'clean bath tub',0,'BATHROOMS','n5019')";
        database.execSQL(SQLIteSampleDatabase);
// A whole sentence is stored as the name. The text column has no declared length, so SQLite keeps
// it in full.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5020,'Clean mirrors and glass -Wipe glass doors to remove water droplets that can cause spotting.',0,'BATHROOMS','n5020')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5021,'Sweep/mop hard floors',0,'BATHROOMS','n5021')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5022,'Put away stray items',0,'BATHROOMS','n5022')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5023,'Empty wastebaskets',0,'BATHROOMS','n5023')";
        database.execSQL(SQLIteSampleDatabase);
// KITCHEN/DINING repeats task names that also appear in other rooms, such as 'Sweep/mop hard
// floors'. Each room has its own row with its own id and checkbox value, so changing one room's
// row leaves the others untouched.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5024,'Organize furniture',0,'KITCHEN/DINING','n5024')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5025,'Clean counter tops',0,'KITCHEN/DINING','n5025')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5026,'remove all stains',0,'KITCHEN/DINING','n5026')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5027,'Clean microwave/stove (exterior and interior)',0,'KITCHEN/DINING','n5027')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5028,'Wipe/Clean and sanitize sinks',0,'KITCHEN/DINING','n5028')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5029,'Clean the dirty dishes or move dirty dishes into the dishwasher and wipe the sink with a sponge.',0,'KITCHEN/DINING','n5029')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5030,'Fold or hang dish towels',0,'KITCHEN/DINING','n5030')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5031,'Change/Fix table cloth',0,'KITCHEN/DINING','n5031')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5032,'Vacuum carpets/area rugs',0,'KITCHEN/DINING','n5032')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5033,'Sweep/mop hard floors',0,'KITCHEN/DINING','n5033')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5034,'Put away stray items',0,'KITCHEN/DINING','n5034')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5035,'Empty wastebaskets',0,'KITCHEN/DINING','n5035')";
        database.execSQL(SQLIteSampleDatabase);
// BEDROOMS spans 5036 to 5045. 'Change/Fix table cloth' appears here and in KITCHEN/DINING at 5031
// as two distinct rows.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5036,'Organize furniture',0,'BEDROOMS','n5036')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5037,'Change/Fix table cloth',0,'BEDROOMS','n5037')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5038,'Change bed sheets',0,'BEDROOMS','n5038')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5039,'Fix the bed',0,'BEDROOMS','n5039')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5040,'Fold or hang clothes and put away jewellery',0,'BEDROOMS','n5040')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5041,'Clean/Flip mattress',0,'BEDROOMS','n5041')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5042,'Vacuum carpets/area rugs',0,'BEDROOMS','n5042')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5043,'Sweep/mop hard floors',0,'BEDROOMS','n5043')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5044,'Put away stray items',0,'BEDROOMS','n5044')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5045,'Empty wastebaskets',0,'BEDROOMS','n5045')";
        database.execSQL(SQLIteSampleDatabase);
// The grouping LIVING ROOM contains a space, which a query must include exactly.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5046,'Organize furniture',0,'LIVING ROOM','n5046')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5047,'Tidy/Fix couch/sofa',0,'LIVING ROOM','n5047')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5048,'Wipe/Clean table and Change/Fix table cloth',0,'LIVING ROOM','n5048')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5049,'Clean mirrors and glass',0,'LIVING ROOM','n5049')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5050,'Clear major clutter (video games toys books magazines etc.)',0,'LIVING ROOM','n5050')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5051,'Vacuum carpets/area rugs',0,'LIVING ROOM','n5051')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5052,'Sweep/mop hard floors',0,'LIVING ROOM','n5052')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5053,'Put away stray items',0,'LIVING ROOM','n5053')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5054,'Empty wastebaskets',0,'LIVING ROOM','n5054')";
        database.execSQL(SQLIteSampleDatabase);
// OFFICE ROOM spans 5055 to 5063.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5055,'Clean furniture top (table chair desk etc).',0,'OFFICE ROOM','n5055')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5056,'Dust furniture bottom (table chair desk etc.)',0,'OFFICE ROOM','n5056')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5057,'Organize furniture',0,'OFFICE ROOM','n5057')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5058,'Dust office surfaces/equipment',0,'OFFICE ROOM','n5058')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5059,'File or toss loose mail/paperwork',0,'OFFICE ROOM','n5059')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5060,'Vacuum carpets/area rugs',0,'OFFICE ROOM','n5060')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5061,'Sweep/mop hard floors',0,'OFFICE ROOM','n5061')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5062,'Put away stray items',0,'OFFICE ROOM','n5062')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5063,'Empty wastebaskets',0,'OFFICE ROOM','n5063')";
        database.execSQL(SQLIteSampleDatabase);
// LAUNDRY & UTILITY has only three rows, 5064 to 5066.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5064,'Vacuum carpets/area rugs',0,'LAUNDRY & UTILITY','n5064')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5065,'Sweep/mop hard floors',0,'LAUNDRY & UTILITY','n5065')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5066,'Empty wastebaskets',0,'LAUNDRY & UTILITY','n5066')";
        database.execSQL(SQLIteSampleDatabase);
// STAIRS/ENTRY/HALLWAY is the last grouping inserted, with the two ids 5067 and 5068.
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5067,'Vacuum carpets/area rugs',0,'STAIRS/ENTRY/HALLWAY','n5067')";
        database.execSQL(SQLIteSampleDatabase);
SQLIteSampleDatabase = "INSERT INTO "+TABLE_HABIT+" VALUES(5068,'Sweep/mop hard floors',0,'STAIRS/ENTRY/HALLWAY','n5068')";
        database.execSQL(SQLIteSampleDatabase);
    }

    /**
     * Runs the same way for any pair of versions passed in; nothing is migrated. The table is
     * discarded and rebuilt from the seed list, so every change stored in habit since creation is
     * lost, including edited names, amounts and checkbox values.
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion,
                                 int newVersion) {
        // Logs at warning level, using the class's full name as tag. The message records both
        // version numbers before any data is dropped.
        Log.w(SampleTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // IF EXISTS lets this step succeed even when the table is missing. The drop must come
        // before onCreate: CREATE TABLE fails on an existing table, and the seed inserts would
        // collide with their own ids.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_HABIT);
        // Recreates the table on the same handle, so afterwards habit holds the seed rows and
        // nothing else.
        onCreate(database);
    }
}
