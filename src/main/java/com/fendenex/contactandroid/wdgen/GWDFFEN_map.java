/*
 * Builds a maximized window titled "Koloni" that holds a map control, a hidden image control and
 * an action bar, and places one clickable marker on the map. creerChamps must run before
 * initialiserObjet, because initialiserObjet calls methods on the three fields, which stay null
 * until creerChamps assigns them. initialiserObjet registers two layouts and sets the window
 * properties, then initializes and attaches each child control. init then creates a position and a
 * marker that uses the hidden image as its picture, centres the map on that position and adds the
 * marker. Clicking the marker reaches infotd by name, and infotd shows an info message.
 */
package com.fendenex.contactandroid.wdgen;

public class GWDFFEN_map extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
  public GWDCARTE_SansNom1 mWD_CARTE_SansNom1;
  public GWDIMG_SansNom1 mWD_IMG_SansNom1;
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;


  public void declarerGlobale(final fr.pcsoft.wdjava.core.WDObjet[] apVariableGlobale)
  {
    super.declarerGlobale(apVariableGlobale);
  }


  /**
  * -- Procédure locale appelée au clic sur le marqueur
  */
  public void fWD_infotd(final fr.pcsoft.wdjava.core.WDObjet marqueur)
  {
    // The initExecProcLocale call is paired with finExecProcLocale in the finally block, so the
    // procedure context is closed even when the parameter check or the message call throws.
    initExecProcLocale("infotd");
    try
    {
      // Parametre [marqueur]: Type classe [fr.pcsoft.wdjava.geo.map.WDMarqueur:111]
      fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(marqueur, 1, false, fr.pcsoft.wdjava.geo.map.WDMarqueur.class, 111);

      // Message "Koloni"
      fr.pcsoft.wdjava.api.WDAPIDialogue.info("Koloni");
    }
    finally
    {
      finExecProcLocale();
    }
  }


  /**
   * Initialise le contenu de la fenêtre.
   */
  public void init()
  {
    // The base initialization runs first, so the window and its controls exist before the map
    // calls below use them.
    super.init();

    fr.pcsoft.wdjava.core.WDObjet Lv_pos;// Déclaration de variable
    // Both locals start as the shared unallocated-variable reference and are replaced by real
    // instances before any property is set.
    Lv_pos = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

    fr.pcsoft.wdjava.core.WDObjet Lv_marker;// Déclaration de variable
    Lv_marker = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

    // Affectation de la position
    Lv_pos = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.geo.WDGeoPosition((byte) 0));

    // Latitude de la position
    Lv_pos.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE, 10.499992);

    // Longitude de la position
    Lv_pos.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LONGITUDE, -9.307089);
    // Zoom de la carte
    mWD_CARTE_SansNom1.setZoom(18);

    // Affectation du marqueur
    Lv_marker = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.geo.map.WDMarqueur());

    // Procédure appelée au clic sur le marqueur
    Lv_marker.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ACTIONCLIC, new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_map.infotd"));
    // Position du marqueur
    Lv_marker.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POSITION, Lv_pos);

    // Image du marqueur
    Lv_marker.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_IMAGE, mWD_IMG_SansNom1);

    // Affiche la position sur la carte
    fr.pcsoft.wdjava.api.WDAPICarte.carteAffichePosition(mWD_CARTE_SansNom1, Lv_pos);

    // Ajoute le marqueur sur la carte
    fr.pcsoft.wdjava.api.WDAPICarte.carteAjouteMarqueur(mWD_CARTE_SansNom1, Lv_marker);
  }


  /**
   * -- Evenementiel
   * Déclaration des écouteurs de la fenêtre.
   */
  public void activerEcoute()
  { // Pas de traitements pour cette fenêtre.
  }


  /**
   * The fields are assigned here and used by initialiserObjet, so this method has to run first.
   */
  protected void creerChamps()
  {
    mWD_CARTE_SansNom1 = new GWDCARTE_SansNom1();
    mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
  }


  /**
   * Initialisation de la fenêtre.
   */
  public void initialiserObjet()
  {
    // The two layouts match the switch in appliquerAgencement: index 0 uses 320x460 and index 1
    // uses 360x571, the second and third arguments of these calls.
    ajouterAgencement(2,320,460,480,800,240,0);
    ajouterAgencement(2,360,571,540,960,240,0);

    setQuid(2845017398147051787L);
    setChecksum("741644356");
    setNom("FEN_map");
    setType(1);

    setMenuContextuelSysteme();
    setNote("");
    setCouleur(0);
    setCouleurFond(16777215);
    setPositionInitiale(0,0);
    setAgencementEnEdition(1);
    // Applies the layout whose index the base class reports, which in turn sets the window's
    // initial size through the override below.
    appliquerAgencement(getIndexAgencement());

    setTitre("Koloni");
    setTailleMin(-1
    ,-1);
    setTailleMax(20000
    ,20000);
    setVisibleInitial(true);
    setPersistant(true);
    setGFI(true);
    setAnimationFenetre(0);
    setImageFond("",4,0,0x1);
    // The window declares its listeners, none here, before its child controls are initialized.
    activerEcoute();

    // Each child is initialized before it is registered. The map and image are added under their
    // names, and the action bar is attached through its own call. terminerInitialisation comes
    // last, once all three are attached.
    mWD_CARTE_SansNom1.initialiserObjet();
    ajouter("CARTE_SansNom1", mWD_CARTE_SansNom1);

    mWD_IMG_SansNom1.initialiserObjet();
    ajouter("IMG_SansNom1", mWD_IMG_SansNom1);

    mWD_ACTB_ActionBar.initialiserObjet();
    ajouterActionBar(mWD_ACTB_ActionBar);
    terminerInitialisation();
  }


  /**
   * Selection d'un agencement particulier et dimensionnement de la fenêtre.
   */
  public void appliquerAgencement(int nNumeroAgencement)
  {
    super.appliquerAgencement(nNumeroAgencement);

    // Only indices 0 and 1 are handled. Any other index leaves the size that the base call set.
    switch(nNumeroAgencement)
    {
      case 0:
        super.setTailleInitiale(320
        ,460);
        break;

      case 1:
        super.setTailleInitiale(360
        ,571);
        break;
    }
  }


  public int getModeActionBar()
  {
    return(1);
  }


  public boolean isMaximisee()
  {
    return(true);
  }


  public boolean isAvecBarreDeTitre()
  {
    return(true);
  }


  /**
   * Returning true agrees with the map control's base class, WDChampCarteV2.
   */
  public boolean isAvecChampCarteV2()
  {
    return(true);
  }


  public int getModeBarreSysteme()
  {
    return(1);
  }


  public boolean isAvecAscenseurAuto()
  {
    return(false);
  }


  public boolean isThemeDark()
  {
    return(false);
  }


  public String getNomGabarit()
  {
    return("180 Win 8 Blue");
  }


  class GWDCARTE_SansNom1 extends fr.pcsoft.wdjava.ui.champs.carte.WDChampCarteV2
  {
    /**
     * -- Evenementiel
     * Déclaration des écouteurs du champ.
     */
    public void activerEcoute()
    {
    }


    /**
     * Initialisation de la carte.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();

      // Links the control to the enclosing window instance through the outer-class reference.
      super.setFenetre(GWDFFEN_map.this.getWDFenetreThis());
      super.setQuid(2845017677320516101L);
      super.setChecksum("736206438");
      super.setNom("CARTE_SansNom1");
      super.setType(30001);
      super.setLibelle("Carte");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(2,2);
      // At position 2,2 with size 356x567 the map fills the 360x571 layout with 2 pixels on each
      // side: 2+356+2=360 and 2+567+2=571.
      super.setTailleInitiale(356
      ,567);
      super.setPlan(0);
      super.setTailleMin(0
      ,0);
      super.setTailleMax(Integer.MAX_VALUE
      ,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(10,1000
      ,1000,1000
      ,1000);
      super.setPersistant(false);
      super.setImageMarqueur("");
      super.setParamZoom(true,true);
      super.setModeCarte(2);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0,creerPolice("Segoe UI Semilight",-8.0,0),-1);
      super.setCadreExterieur(0x1,-1,2171169,0
      ,4,4);
      activerEcoute();
      terminerInitialisation();
    }
  }


  class GWDIMG_SansNom1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
  {
    /**
     * -- Evenementiel
     * Déclaration des écouteurs du champ.
     */
    public void activerEcoute()
    {
    }


    /**
     * Initialisation du champ image.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_map.this.getWDFenetreThis());
      super.setQuid(2845053918595789386L);
      super.setChecksum("1077406209");
      super.setNom("IMG_SansNom1");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      // The negative position, together with the invisible initial state set below, keeps this
      // control out of view. It is used only as the marker's picture.
      super.setPositionInitiale(-308,-19);
      super.setTailleInitiale(53
      ,73);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\contactandroid\\admin.png");
      super.setPlan(0);
      super.setTailleMin(0
      ,0);
      super.setTailleMax(Integer.MAX_VALUE
      ,Integer.MAX_VALUE);
      super.setVisibleInitial(false);
      super.setAltitude(2);
      super.setAncrageInitial(0,1000
      ,1000,1000
      ,1000);
      super.setTransparence(1);
      super.setParamImage(0x00200008,0,true
      ,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(false
      ,300,true
      ,false);
      super.setAnimationInitiale(false);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0,creerPolice("Segoe UI Semilight",-8.0,0),-1);
      super.setCadreExterieur(0x1,-1,2171169,0
      ,4,4);
      activerEcoute();
      terminerInitialisation();
    }
  }


  class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
  {
    /**
     * Initialisation de la barre d'action.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_map.this.getWDFenetreThis());
      super.setNom("ACTB_ActionBar");

      super.setNote("");
      super.setParamBoutonGauche(true,1,""
      ,"");
      super.setParamBoutonDroit(false,0,""
      ,"");
      super.setStyleActionBar(-16777215,-16777215,true);
      super.setImageFond("");
      terminerInitialisation();
    }
  }


  /**
   * -- Classe de l'activité
   */
  public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
  {
    /**
     * Retourne la fenêtre associée à l'activité.
     */
    protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
    {
      // The activity shows whichever window instance the project object holds in this field, not a
      // new one.
      return GWDPcontactandroid.ms_Project.mWD_FEN_map;
    }
  }
}
