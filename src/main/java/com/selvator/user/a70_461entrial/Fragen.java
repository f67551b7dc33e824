/*
 * Holds a fixed set of ten multiple-choice quiz questions in parallel arrays indexed by question
 * number, all filled once when the object is built. The constructor allocates every array, marks
 * all answer-key slots with 100, then calls setFragen. setFragen writes the question texts, answer
 * options, answer keys, answer types and option counts, an image for one question and spinner
 * choices for another. The getters return these arrays or single values for a question number from
 * 0 to 9; any other number throws ArrayIndexOutOfBoundsException. The returned arrays are the
 * stored rows themselves, so a caller that writes into them changes the data seen by later calls.
 */
package com.selvator.user.a70_461entrial;

/**
 * Each question is one index shared by every array below: the text, options, key, option count,
 * images and spinner data of question n all sit at position n.
 */
public class  Fragen {
    /**
     * Sets both the number of questions and, in several arrays, the width of a row: ten option
     * slots, ten key slots plus two extra, and ten image slots per question.
     */
    final static int obergrenze=10; // Anzahl der verfügbaren Fragen
    private String[] fragenText;               // wird verschiedene Fragen-texte enthalten fragenText[ Nummerder Frage ]
    /**
     * Each row has obergrenze slots, so a question can have at most ten options.
     */
    private String[][] antwortMoeglichkeiten; //Antwort Texte : antwortMoeglichkeiten [ Nummerder Frage ][ Nummer die Antwort ]
    private int[][] richigeAntworten; // alle richtigen Antworten werden an der [ Nummerder Frage ][ Nummer die Antwort ] eingetragen
    //in [ Nummerder Frage ][ 10 ] wird die Anzahl der Richtigen Antworten eine Frage gespeichert.
    //in [ Nummerder Frage ][ 11 ] wird der Antworttype gespeichert.
    private int[] antwortMoeglichkeitenAnzahl; //Antwortmoeglichkeiten anzahl:
    /**
     * Unset slots keep the int default 0, and only question 8 gets an entry here.
     */
    private int[][] erhaltendeBilder; // Bild-Ressourcen je Frage: [ Nummerder Frage ][ Nummer des Bildes ]
    /**
     * Holds the choices of all spinners of one question, packed one after another in a row of 32
     * slots; question 9 uses slots 0 to 5 for its first spinner and 6 to 11 for its second.
     */
    private String[][] spinnerInhalt;
    /**
     * Per question, the number of choices in each of its spinners, for up to five spinners since a
     * row has obergrenze/2 = 5 entries. With counts 6 and 6, the second block starts at 0 + 6 = 6
     * in spinnerInhalt.
     */
    private int[][] spinnerInhaltAnzahl;

    /**
     * Package-private, so only code in this package can create the question set.
     */
    Fragen(){
        fragenText = new String[obergrenze];
        // A full 10 x 10 rectangular array. Unused entries are null.
        this.antwortMoeglichkeiten = new String[obergrenze][obergrenze];
        // Twelve columns per question: slots 0 to 9 hold indices of correct options, slot 10 holds
        // how many there are, and slot 11 holds the answer type.
        this.richigeAntworten = new int[obergrenze][obergrenze+2];
        // Stays 0 for every question until setFragen writes the real count.
        this.antwortMoeglichkeitenAnzahl = new int[obergrenze];

        erhaltendeBilder = new int[obergrenze][obergrenze];

        // The width is a literal 32 rather than a multiple of obergrenze, so all spinners of one
        // question share at most 32 choices.
        spinnerInhalt = new String[obergrenze][32];
        spinnerInhaltAnzahl = new int[obergrenze][obergrenze/2];
        // 100 markiert unbelegte Einträge
        int a,b;
        // The fill must run before setFragen, because filling afterwards would overwrite every
        // stored key, count and type with 100. After setFragen, a slot that still holds 100 is one
        // no question uses. For example, question 1's row reads 4 in slot 0, 100 in slots 1 to 9,
        // and then 1 and 1.
        for(a=0;a<obergrenze;a++)
        {
            // The bound obergrenze+2 = 12 also covers the count and type slots, so they start at
            // 100 until setFragen sets them.
            for(b=0;b<obergrenze+2;b++)
                richigeAntworten[a][b]= 100;

        }

        // Runs last, after every array exists, because it writes straight into them.
        setFragen();
    }

    /**
     * Returns all ten image slots of the question. A caller has to skip the 0 entries, because
     * only question 8 stores an Android drawable resource id.
     */
    public int[] getErhalteneBilder(int frageNummer) { return erhaltendeBilder[frageNummer];}

    public String getFrageText(int frageNummer){return fragenText[frageNummer];}

    /**
     * Returns all ten slots even when fewer options exist, and the slots past
     * getAnzahlAntwortMoeglichkeiten are null. For example, question 2 has 4 options, so its slots
     * 4 to 9 are null.
     */
    public String[] getAntwortMoeglichkeiten(int frageNummer){
        return antwortMoeglichkeiten[frageNummer];
    }
    public int getAntworteType(int frageNummer){
        // Reads slot obergrenze+1 = 11. setFragen writes 4 for question 0, 2 for question 6, 3 for
        // question 9 and 1 for every other question.
        return richigeAntworten[frageNummer][obergrenze+1]; //hier befindet sich der Antwort type
    }
    /**
     * Tells how many of the ten option slots are filled, counting from index 0.
     */
    public int getAnzahlAntwortMoeglichkeiten(int fragenummer){
        return antwortMoeglichkeitenAnzahl[fragenummer];
    }
    /**
     * Returns the whole 12-slot row, which also holds the count at index 10, the type at index 11
     * and the 100 markers in unused slots. Only the first getAnzahlRichtigeAntworten entries are
     * option indices.
     */
    public int[] getRichtigeAntworten(int fragenummer) { return richigeAntworten[fragenummer];}
    /**
     * Reads slot obergrenze+0 = 10. For example, it gives 2 for question 6, whose indices 0 and 4
     * sit in slots 0 and 1.
     */
    public int getAnzahlRichtigeAntworten(int fragenummer) { return richigeAntworten[fragenummer][obergrenze+0];}

    /**
     * Returns the packed 32-slot row; slots that no spinner uses are null, and for every question
     * except 9 the whole row is null.
     */
    public String[] getSpinnerInhalt(int fragenummer) { return spinnerInhalt[fragenummer]; }
    /**
     * Returns counts for all five possible spinners. Unused entries are 0, so every question
     * except 9 gets five zeros.
     */
    public int[] getSpinnerInhaltAnzahl(int fragenummer) { return spinnerInhaltAnzahl[fragenummer]; }

    /**
     * Each question block writes the type to slot 11 and the count to slot 10, then the option
     * indices from slot 0 upward, and sets the option count to match the filled option slots.
     * Question indices are literals, so a new question needs a free index below obergrenze; index
     * 10 would throw.
     */
    private void setFragen()    {

        // Frage 0
        richigeAntworten[0][obergrenze+1] = 4; // Antwort Type
        // Five correct entries, matching the five indices stored in slots 0 to 4 below.
        richigeAntworten[0][obergrenze+0] = 5; //number of correct answers

        // alle richtig Antworten werden gespeichert
        richigeAntworten[0][0] = 4;
        richigeAntworten[0][1] = 6;
        richigeAntworten[0][2] = 3;
        richigeAntworten[0][3] = 5;
        // The entries are 4, 6, 3, 5 and 0, all below the option count of 8, so each names one of
        // antwortMoeglichkeiten[0][0] to [0][7]. Options 1, 2 and 7 are not in the key.
        richigeAntworten[0][4] = 0;

        // Eight options, filled in slots 0 to 7 below.
        antwortMoeglichkeitenAnzahl[0] = 8;

        // Most question and option texts start with "\n", so their first line is empty.
        fragenText[0] = "\n" +
                "You write the following SELECT statement to determine the last order date of a particular customer:\n" +
                "\n" +
                "SELECT dbo.ufnGetLastOrderDate (CustomerID) FROM Customer\n" +
                "\n" +
                "You must create the custom function that returns the last order for the specified customer.\n" +
                "\n" +
                "Which five Transact-SQL statements do you use?\n" +
                "";
        antwortMoeglichkeiten[0][0] = "\n" +
                "SELECT @OrderDate = MAX(OrderDate) AS OrderDate\n" +
                "FROM Sales\n" +
                "WHERE CustomerID = @CustomerID\n" +
                "RETURN\n" +
                "END\n";
        antwortMoeglichkeiten[0][1] = "\n" +
                "SELECT TOP ! OrderDate\n" +
                "FROM Sales\n" +
                "WHERE CustomerID = @CustomerID\n" +
                "ORDER BY OrderDate\n" +
                "END\n" +
                "";
        antwortMoeglichkeiten[0][2] = "\n" +
                "INSERT @OrderDate\n" +
                "SELECT MAX(OrderDate) AS OrderDate\n" +
                "FROM Sales\n" +
                "WHERE CustomerID = @CustomerID\n" +
                "RETURN\n" +
                "END\n" +
                "";
        antwortMoeglichkeiten[0][3] = "\n" +
                "BEGIN\n";
        antwortMoeglichkeiten[0][4] = "\n" +
                "CREATE FUNCTION dbo.ufnGetLastOrderDate (@CustomerID int)\n";
        antwortMoeglichkeiten[0][5] = "\n" +
                "DECLARE @OrderDate datetime\n";
        antwortMoeglichkeiten[0][6] = "\n" +
                "RETURNS datetime AS\n";
        antwortMoeglichkeiten[0][7] = "\n" +
                "RETURNS @OrderDate Table(OrderDate datetime\n" +
                "AS)\n" +
                "";

        // Frage 1
        richigeAntworten[1][obergrenze + 1] = 1; // Antwort Type
        // Only slot 0 gets a key entry, so slots 1 to 9 keep the 100 marker.
        richigeAntworten[1][obergrenze + 0] = 1;//number of correct answers

// alle richtig Antworten werden gespeichert
        richigeAntworten[1][0] = 4;



        // Five options in slots 0 to 4, so the key entry 4 names the last of them.
        antwortMoeglichkeitenAnzahl[1] = 5;

        fragenText[1] = "\n" +
                "You are administering a Microsoft SQL Server 2012 database server named SQL1.\n" +
                "\n" +
                "One of the databases on SQL1 is used by a heavily used Online Transaction Processing (OLTP) application. Users of the application report unusually long wait times when executing queries.\n" +
                "\n" +
                "You must identify all queries that take longer than one second for an extended period of time.\n" +
                "\n" +
                "How do you proceed?\n" +
                "";
        antwortMoeglichkeiten[1][0] = "\n" +
                "Open a query window and run the stored system procedure sp_who\n" +
                "";
        antwortMoeglichkeiten[1][1] = "\n" +
                "Use sp_configure and set a threshold for blocked processes. Then create a Extended Events session.\n" +
                "";
        antwortMoeglichkeiten[1][2] = "\n" +
                "Open a query window and run the instruction DBCC TRACEON 1222 statement.\n" +
                "";
        antwortMoeglichkeiten[1][3] = "\n" +
                "Use the Job Activity Monitor and see all currently active processes. Check the duration of each order step in the order process.\n" +
                "";
        antwortMoeglichkeiten[1][4] = "\n" +
                "Use SQL Server Profiler and run all queries that are running on the server. Filter the output to show only queries whose value is greater than 1,000 in the Duration column.\n";



        // Frage 2
        richigeAntworten[2][obergrenze + 1] = 1; // Antwort Type
        richigeAntworten[2][obergrenze + 0] = 1;//number of correct answers

// alle richtig Antworten werden gespeichert
        richigeAntworten[2][0] = 0;
        // Four options in slots 0 to 3; the key entry 0 names the first of them.
        antwortMoeglichkeitenAnzahl[2] = 4;
        fragenText[2] = "\n" +
                "You have created a Microsoft SQL Server 2012 database and want to create a table for saving Microsoft Word documents.\n" +
                "\n" +
                "You must ensure that the documents are accessible only through Transact-SQL queries.\n" +
                "\n" +
                "Which Transact-SQL statement do you use?\n";
        antwortMoeglichkeiten[2][0] =   "CREATE TABLE DocumentStore\n" +
                "(\n" +
                "[Id] INT NOT NULL PRIMARY KEY, \n" +
                "[Document] VARBINARY(MAX) NULL\n" +
                ") \n" +
                "GO\n";
        antwortMoeglichkeiten[2][1] =   "\n" +
                "CREATE TABLE DocumentStore\n" +
                "(\n" +
                "[Id] hierarchyid, \n" +
                "[Document] NVARCHAR NOT NULL\n" +
                ") \n" +
                "GO\n" +
                "";
        antwortMoeglichkeiten[2][2] =   "\n" +
                "CREATE TABLE DocumentStore AS FileTable\n" +
                "";
        antwortMoeglichkeiten[2][3] =   "\n" +
                    "CREATE TABLE DocumentStore\n" +
                    "(\n" +
                    "[Id] [uniqueidentifier] ROWGUIDCOL NOT NULL UNIQUE, \n" +
                    "[Document] VARBINARY(MAX) FILESTREAM NULL\n" +
                    ") \n" +
                    "GO\n" +
                    "";


        // Frage 3
        richigeAntworten[3][obergrenze + 1] = 1; // Antwort Type
        richigeAntworten[3][obergrenze + 0] = 1;//number of correct answers
        // The key entry 1 names the second of the four options filled below.
        richigeAntworten[3][0] = 1;

        antwortMoeglichkeitenAnzahl[3] = 4;
        fragenText[3] = "\n" +
                "You are administering a Microsoft SQL Server 2012 database named DB1. The database contains a table named OrderDetail.\n" +
                "\n" +
                "You notice that the nonclustered index NCI_OrderDetail_CustomerID is fragmented. You must reduce the level of fragmentation.\n" +
                "\n" +
                "You want to reach your goal without switching the index offline.\n" +
                "\n" +
                "What is the Transact-SQL statement?\n";
        antwortMoeglichkeiten[3][0] =  "\n" +
                "CREATE INDEX NCI_OrderDetail_CustomerID ON OrderDetail.CustomerID WITH DROP EXISTING\n" +
                "";
        antwortMoeglichkeiten[3][1] =  "\n" +
                "ALTER INDEX NCI_OrderDetail_CustomerID ON OrderDetail.CustomerID REORGANIZE\n" +
                "";
        antwortMoeglichkeiten[3][2] =  "\n" +
                "ALTER INDEX ALL ON OrderDetail REBUILD\n" +
                "";
        antwortMoeglichkeiten[3][3] =  "\n" +
                "ALTER INDEX NCI_OrderDetail_CustomerID ON OrderDetail.CustomerID REBUILD\n" +
                "";

        // Frage 4
        richigeAntworten[4][obergrenze + 1] = 1; // Antwort Type
        richigeAntworten[4][obergrenze + 0] = 1;//number of correct answers
        // The key entry 0 names the first of the four options below.
        richigeAntworten[4][0] = 0;

        antwortMoeglichkeitenAnzahl[4] = 4;
        fragenText[4] = "\n" +
                "You have a Microsoft SQL Server 2012 database named DB1. The database is used by two Web applications that access a table named Products.\n" +
                "\n" +
                "You want to create an object that allows the two applications to access the required data without direct access to the table, you must consider the following requirements:\n" +
                "\n" +
                "\t\t * Future changes to the table definition must not affect the data access capabilities of the application.\n" +
                "\t\t * The new object must allow both the retrieval of data and changes to the data.\n" +
                "\t\t * Your solution must minimize the necessary adjustments to existing applications.\n" +
                "\n" +
                "What will you create for each application?\n" +
                "";
        antwortMoeglichkeiten[4][0] =  "\n" +
                "A view\n" +
                "";
        antwortMoeglichkeiten[4][1] =  "\n" +
                "A partitioned table\n" +
                "";
        antwortMoeglichkeiten[4][2] =  "\n" +
                "A table value function\n" +
                "";
        antwortMoeglichkeiten[4][3] =  "\n" +
                "A stored procedure\n" +
                "";

                // Frage 5
        richigeAntworten[5][obergrenze + 1] = 1; // Antwort Type
        richigeAntworten[5][obergrenze + 0] = 1;//number of correct answers
        // The key entry 3 names the last of the four options filled below.
        richigeAntworten[5][0] = 3;

        antwortMoeglichkeitenAnzahl[5] = 4;
        fragenText[5] = "\n" +
                "You are developing a Microsoft SQL Server 2012 database named DB1.\n" +
                "\n" +
                "You must create a computed column that references a lookup table that includes data from another table using an INNER JOIN.\n" +
                "\n" +
                "How do you proceed?\n" +
                "";
        antwortMoeglichkeiten[5][0] =  "\n" +
                "Create a DEFAULT constraint for the computed column that uses a hard-coded CASE statement.\n" +
                "";
        antwortMoeglichkeiten[5][1] =  "\n" +
                "Create a BEFORE-trigger that updates the state of the calculated column.\n" +
                "";
        antwortMoeglichkeiten[5][2] =  "\n" +
                "Create a DEFAULT constraint for the computed column that enters hard-coded values.\n" +
                "";
        antwortMoeglichkeiten[5][3] =  "\n" +
                "Refer to the calculated column for a custom function.\n" +
                "";

        // Frage 6
        richigeAntworten[6][obergrenze + 1] = 2; // Antwort Type
        // Two correct entries, stored in slots 0 and 1; the type value 2 is used by this question
        // only.
        richigeAntworten[6][obergrenze + 0] = 2;//number of correct answers

        richigeAntworten[6][0] = 0;
        // Both indices, 0 and 4, are below the option count of 6 set next.
        richigeAntworten[6][1] = 4;



               antwortMoeglichkeitenAnzahl[6] = 6;
        fragenText[6] = "\n" +
                "You are developing a Microsoft SQL Server 2012 database named DB1.\n" +
                "\n" +
                "You must create a stored procedure that meets the following requirements:\n" +
                "\n" +
                "\t\t * A single input parameter with the name CustomerID is to be transferred.\n" +
                "\t\t * A single integer value is to be returned to the calling application.\n" +
                "\n" +
                "After the creation, you want to run the stored procedure.\n" +
                "\n" +
                "Which two Transact-SQL statements will you run?\n"+
                "";
        antwortMoeglichkeiten[6][0] =   "\n" +
                "CREATE PROCEDURE dbo.GetCustomerRating @CustomerID INT, @CustomerRatIng INT OUTPUT \n" +
                "AS \n" +
                "SET NOCOUNT ON SELECT @CustomerRating = CustomerOrders / CustomerValue \n" +
                "FROM Customers WHERE CustomerID = @CustomerID \n" +
                "RETURN \n" +
                "GO\n" +
                "";
    antwortMoeglichkeiten[6][1] =  "\n" +
                "EXECUTE dbo.GetCustomerRating 1745\n" +
                "";
    antwortMoeglichkeiten[6][2] =  "\n" +
                    "DECLARE @customerRatingByCustomer INT \n" +
                    "DECLARE @Result INT \n" +
                    "EXECUTE @Result = dbo.GetCustomerRating \n" +
                    "1745, \n" +
                    "@CustomerRatingByCustomer\n" +
                    "";
    antwortMoeglichkeiten[6][3] =  "\n" +
                    "CREATE PROCEDURE dbo.GetCustomerRating @CustomerID INT, @CustomerRating INT OUTPUT \n" +
                    "AS \n" +
                    "SET NOCOUNT ON \n" +
                    "SELECT @Result = CustomerOrders / CustomerValue \n" +
                    "FROM Customers WHERE CustomerID = @CustomeriD \n" +
                    "RETURN @Result \n" +
                    "GO\n" +
                    "";
    antwortMoeglichkeiten[6][4] =  "\n" +
                    "DECLARE @CustomerRatingByCustomer INT \n" +
                    "EXECUTE dbo.GetCustomerRating @CustomerID = 1745, \n" +
                    "@CustomerRating = @CustomerRatingByCustomer OUTPUT\n" +
                    "";
    antwortMoeglichkeiten[6][5] =  "\n" +
                    "CREATE PROCEDURE dbo.GetCustomerRating @CustomerID INT \n" +
                    "AS \n" +
                    "DECLARE @Result INT \n" +
                    "SET NOCOUNT ON \n" +
                    "SELECT @Result = CustomerOrders / CustomerValue \n" +
                    "FROM Customers \n" +
                    "WHERE Customer= = @CustomerID \n" +
                    "RETURNS @Result\n" +
                    "";

        // Frage 7
        richigeAntworten[7][obergrenze + 1] = 1; // Antwort Type
        richigeAntworten[7][obergrenze + 0] = 1;//number of correct answers
        // The key entry 4 names the last of five options, slots 0 to 4.
        richigeAntworten[7][0] = 4;

        antwortMoeglichkeitenAnzahl[7] = 5;
        fragenText[7] = "\n" +
                "You are developing a Microsoft SQL Server 2012 database named DB1. The database contains a heap called OrdersHistorical.\n" +
                "\n" +
                "You write the following Transact-SQL statement:\n" +
                "\n" +
                "INSERT INTO OrdersHistorical\n" +
                "SELECT * FROM CompletedOrders\n" +
                "\n" +
                "You must optimize transaction logging and the revocation behavior for the statement.\n" +
                "\n" +
                "How do you proceed?\n" +
                "";
        antwortMoeglichkeiten[7][0] =  "\n" +
                "HOLDLOCK\n" +
                "";
        antwortMoeglichkeiten[7][1] =  "\n" +
                "ROWLOCK\n" +
                "";
        antwortMoeglichkeiten[7][2] =  "\n" +
                "XLOCK\n" +
                "";
        antwortMoeglichkeiten[7][3] =  "\n" +
                "UPDLOCK\n" +
                "";
        antwortMoeglichkeiten[7][4] =  "\n" +
                "TABLOCK\n" +
                "";

        // Frage 8
        erhaltendeBilder[8][0] = R.drawable.bild704619;
        // The image stored just above, in slot 0 of erhaltendeBilder for this question, is the
        // only image that any question gets.
        richigeAntworten[8][obergrenze + 1] = 1; // Antwort Type
        richigeAntworten[8][obergrenze + 0] = 1;//number of correct answers
        richigeAntworten[8][0] = 0;

        antwortMoeglichkeitenAnzahl[8] = 4;
        fragenText[8] = "\n" +
                "You administer a Microsoft SQL Server 2012 database named AdventureWorks2012. The database contains two tables named SalesOrderHeader and SalesOrderDetail.\n" +
                "\n" +
                "The indices of the two tables are shown in the figure.\n" +
                "\n" +
                "You write the following Transact-SQL statement:\n" +
                "\n" +
                "SELECT h.SalesOrderID, h.TotalDue, d.OrderQty\n" +
                "FROM Sales.SalesOrderHeader AS h\n" +
                "INNER JOIN Sales.SalesOrderDetail AS d\n" +
                "ON h.SalesOrderID = d.SalesOrderID\n" +
                "WHERE h.TotalDue> 100\n" +
                "AND (d.OrderQty> 5 OR d.LineTotal <1000.00);\n" +
                "\n" +
                "The query runs slowly.\n" +
                "\n" +
                "When you analyze the execution plan, you notice that table scans are performed when an unexpected index is used and the expected rows of the SalesOrderDetail table do not correspond to the current row of the SalesOrderHeader table.\n" +
                "\n" +
                "You must improve the speed of the query.\n" +
                "\n" +
                "How do you proceed?\n" +
                "";
        antwortMoeglichkeiten[8][0] =  "\n" +
                "Use a FORCESCAN hint in the query.\n" +
                "";
        antwortMoeglichkeiten[8][1] =  "\n" +
                "Create a clustered index for the SalesOrderID column of the SalesOrderHeader table.\n" +
                "";
        antwortMoeglichkeiten[8][2] =  "\n" +
                "Use a FORCESEEK hint in the query.\n" +
                "";
        antwortMoeglichkeiten[8][3] =  "\n" +
                "n both tables, update the statistics for the SalesOrderID column.\n" +
                "";



        // Frage 9
        richigeAntworten[9][obergrenze + 1] = 3; // Antwort Type
        // The type value 3 is used only by this question, the one question that has spinner data.
        richigeAntworten[9][obergrenze + 0] = 2;//number of correct answers
        richigeAntworten[9][0] = 0;
        // The values 0 and 7 lie in the ranges 0 to 5 and 6 to 11, which the two spinner blocks
        // occupy in spinnerInhalt below.
        richigeAntworten[9][1] = 7;

        // Five option slots, counting the two spinner placeholders at 1 and 3, so text and spinner
        // slots alternate: text, spinner, text, spinner, text.
        antwortMoeglichkeitenAnzahl[9] = 5;
        fragenText[9] = "\n" +
                "You design a database for an international company. You must create a stored procedure that runs through employee data and returns the data of one employee in turn.\n" +
                "\n" +
                "How do you complete the stored procedure?\n" +
                "";
        antwortMoeglichkeiten[9][0] =  "\n" +
                "CREATE PROCEDURE dbo.usGetEmployees\n" +
                "\n" +
                        "\t\t\t@EmployeeCursor";

        antwortMoeglichkeiten[9][1] =  "spinner"; // Platzhalter für eine Spinner-Auswahl

        antwortMoeglichkeiten[9][2] =  "AS\n" +
                "\t\t\tSET NOCOUNT ON;\n" +
                "\t\t\tSET @EmployeeCursor = CURSOR";
        antwortMoeglichkeiten[9][3] =  "spinner"; // Platzhalter für eine Spinner-Auswahl

        antwortMoeglichkeiten[9][4] =  "FOR \n" +
                "\t\t\t\t\tSELECT surName, givenName\n" +
                "\t\t\t\t\tFROM Employees\n" +
                "\t\t\tOPEN @EmployeeCursor\n" +
                "GO\n" +
                "";

        // Inhalt des ersten Spinners
        spinnerInhalt[9][0] = "CURSOR VARYING OUTPUT";
        // This first block fills slots 0 to 5, six choices, matching spinnerInhaltAnzahl[9][0].
        spinnerInhalt[9][1] = "FORWARD_ONLY STATIC";
        spinnerInhalt[9][2] = "CURSOR OUTPUT";
        spinnerInhalt[9][3] = "DEALLOCATEN";
        spinnerInhalt[9][4] = "CLOSE";
        spinnerInhalt[9][5] = "UPDATE";

        // Inhalt des zweiten Spinners
        spinnerInhalt[9][6] = "CURSOR VARYING OUTPUT";
        // This second block fills slots 6 to 11 and repeats the first block's six strings in the
        // same order.
        spinnerInhalt[9][7] = "FORWARD_ONLY STATIC";
        spinnerInhalt[9][8] = "CURSOR OUTPUT";
        spinnerInhalt[9][9] = "DEALLOCATEN";
        spinnerInhalt[9][10] = "CLOSE";
        spinnerInhalt[9][11] = "UPDATE";

        // Each count equals the length of one block above. Together they cover 6 + 6 = 12 slots,
        // well within the 32 slots of the row.
        spinnerInhaltAnzahl[9][0] = 6;
        spinnerInhaltAnzahl[9][1] = 6;


    }

}
