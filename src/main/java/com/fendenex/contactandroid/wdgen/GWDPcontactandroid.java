/*
 * Describes an Android application to the WDProjet base class. One instance is built in a static
 * block and kept in ms_Project. It registers nine windows by name, sets language, analysis and
 * data-file options, and answers fixed values such as version, icon and package through getters
 * that return constants. Startup goes through the nested WDLanceur: its init calls
 * initialiserProjet, and its run opens the FEN_TelAndroid window. declarerRessources pairs each
 * image path used by the project with a drawable id from the generated R class.
 */
package com.fendenex.contactandroid.wdgen;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Instances are created in the static block below, which stores the one it makes in ms_Project for
 * the static init method and the launcher to use.
 */
public class GWDPcontactandroid extends WDProjet
{
	public GWDPcontactandroid()
	{
		// Java runs super() first, then the field initializers that create the nine window
		// objects, and only then the ajouterFenetre calls below. Each window field is therefore
		// already non-null when it is registered.
		super();
		
		// Ajout des fenetres
		ajouterFenetre("FEN_concta", mWD_FEN_concta);
		ajouterFenetre("FEN_test", mWD_FEN_test);
		// This is the window opened at startup by WDLanceur.run. Renaming or removing it here
		// breaks the launch unless the lancerProjet call in WDLanceur.run is changed to match.
		ajouterFenetre("FEN_TelAndroid", mWD_FEN_TelAndroid);
		ajouterFenetre("FEN_nouveaucontact", mWD_FEN_nouveaucontact);
		ajouterFenetre("FEN_nouveau", mWD_FEN_nouveau);
		ajouterFenetre("FEN_map", mWD_FEN_map);
		ajouterFenetre("FEN_historique", mWD_FEN_historique);
		ajouterFenetre("FEN_note", mWD_FEN_note);
		ajouterFenetre("FEN_Les_notes", mWD_FEN_Les_notes);
	}


	
	/**
	 * Assigned once in the static block and read by GWDPcontactandroid_InitProjet and
	 * WDLanceur.run. It is public and not final, so an assignment anywhere else would replace the
	 * instance those calls act on.
	 */
	public static GWDPcontactandroid ms_Project;
	
	
	// Fenetre FEN_concta
	public GWDFFEN_concta mWD_FEN_concta = new GWDFFEN_concta();
	
	// Fenetre FEN_test
	public GWDFFEN_test mWD_FEN_test = new GWDFFEN_test();
	
	// Fenetre FEN_TelAndroid
	public GWDFFEN_TelAndroid mWD_FEN_TelAndroid = new GWDFFEN_TelAndroid();
	
	// Fenetre FEN_nouveaucontact
	public GWDFFEN_nouveaucontact mWD_FEN_nouveaucontact = new GWDFFEN_nouveaucontact();
	
	// Fenetre FEN_nouveau
	public GWDFFEN_nouveau mWD_FEN_nouveau = new GWDFFEN_nouveau();
	
	// Fenetre FEN_map
	public GWDFFEN_map mWD_FEN_map = new GWDFFEN_map();
	
	// Fenetre FEN_historique
	public GWDFFEN_historique mWD_FEN_historique = new GWDFFEN_historique();
	
	// Fenetre FEN_note
	public GWDFFEN_note mWD_FEN_note = new GWDFFEN_note();
	
	// Fenetre FEN_Les_notes
	public GWDFFEN_Les_notes mWD_FEN_Les_notes = new GWDFFEN_Les_notes();
	


	
	
	/**
	 * Runs once, when the class is first initialized, for example on the first call to
	 * GWDPcontactandroid_InitProjet from WDLanceur.init. It builds the instance before configuring
	 * it, so every setter below acts on the same object that later receives initialiserProjet and
	 * lancerProjet.
	 */
	static
	{
		ms_Project = new GWDPcontactandroid();				
		
		GWDPcontactandroid.ms_Project.setLangueProjet(new int[]{1},new int[]{0},1);
		
		// Must match the name given to initialiserProjet in GWDPcontactandroid_InitProjet, since
		// both refer to the same project.
		GWDPcontactandroid.ms_Project.setNomAnalyseProjet("contactandroid");
		GWDPcontactandroid.ms_Project.setModeGestionFichier(true);
		GWDPcontactandroid.ms_Project.setCreationAutomatiqueFichierDonnees(true);
		
		
		// An empty array literal is passed, so the call receives zero names rather than null.
		ms_Project.setNomCollectionProcedure(new String[]{
		});
	}
	
	/**
	 * Package-private and static; in this class its only caller is WDLanceur.init. Calling it
	 * makes the static block run first if the class is not yet initialized, so ms_Project is set
	 * before initialiserProjet is invoked on it.
	 */
	static void GWDPcontactandroid_InitProjet()
	{
		ms_Project.initialiserProjet("contactandroid","Application Android",null);
	}
	
	
	/**
	 * Holds no state of its own and reaches the project only through the static ms_Project, so
	 * init and run both act on the instance stored there.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public void init()
		{
			GWDPcontactandroid.GWDPcontactandroid_InitProjet();
		}
		public void run()
		{
			// Reads ms_Project without a null check. This works because Java completes the static
			// block before any static member of GWDPcontactandroid is used. The name must be
			// spelled exactly as the key registered in the constructor.
			GWDPcontactandroid.ms_Project.lancerProjet("FEN_TelAndroid");
		}
	}
	
	/**
	 *  Renvoie la version de l'application
	 */
	public String getVersionApplication()
	{
		// Four dot-separated numbers returned as a plain string; no parsing happens here, so
		// callers receive the literal as written.
		return "0.0.10.0";
	}

	/** 
	 * Renvoie le nom de l'apk
	 */
	public String getNomAPK()
	{
		// A display text returned as a literal, separate from the app_name string resource that
		// getIdNomApplication points to.
		return "N_ko Mobile";
	}
	
	/**
	 *  Renvoie l'identifiant de la ressource du nom de l'application
	 */
	public int getIdNomApplication()
	{
		// Returns a resource id from the generated R class, not the text itself; the text comes
		// from the app_name string resource.
		return com.fendenex.contactandroid.R.string.app_name;
	}
	
	/**
	 *  Renvoie vrai si la conversion Ansi-Unicode est active
	 */
	public boolean isModeAnsi()
	{
		return false;
	}
	
	/**
	 *  Renvoie vrai si l'affectation de tableaux est par copie
	 */
	public boolean isAffectationTableauParCopie()
	{
		// Returns a constant true; by the meaning its Javadoc gives, assigning one array to
		// another copies it instead of sharing it.
		return true;
	}
	
	/**
	 * Renvoie la valeur de la propriété package racine
	 */
	public String getPackageRacine()
	{
		// Equals the package that holds this class's parent package and the R class referenced
		// throughout this file.
		return "com.fendenex.contactandroid";
	}
	
	/**
	 *  Renvoie l'identifiant de la ressource correspondant à l'icone de l'application (Propriété "Icône de l'application")
	 */
	public int getIdIconeApplication()
	{
		// Uses phone_2, the same drawable that declarerRessources registers for phone.PNG, so the
		// icon and that registered image share one resource.
		return com.fendenex.contactandroid.R.drawable.phone_2;
	}	
	
	/**
	 *  Renvoie l'ID de gestion des publicités (Android AdMob ou iOS Ads Id)
	 */
	public String getIdentifiantAdMob()
	{
		// Returned as a fixed string literal, unlike the name and icon getters, which return
		// resource ids.
		return "ca-app-pub-0000000000000000/0000000000";
	}		
	

	

	/**
	 *  Renvoie vrai si le thème material est activé
	 */
	public boolean isActiveThemeMaterialDesign()
	{
		return false ;
	}	
	
	
	//Déclaration des ressources du projet
	protected void declarerRessources()
	{
		// Each call pairs a source image path with an R.drawable id and passes an empty string as
		// the third argument. The doubled backslashes are Java escapes, so each stands for a
		// single backslash at run time. Text after a question mark in a path is kept verbatim as
		// part of the string.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\IC_MENU_CANCEL_HOLO_LIGHT.PNG?E3",com.fendenex.contactandroid.R.drawable.ic_menu_cancel_holo_light_77_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\IC_ACTION_DONE.PNG?E3",com.fendenex.contactandroid.R.drawable.ic_action_done_76_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ACTIVANDROID 4-HOLOLIGHT_SELECT.PNG?E5_3NP_4_4_4_4",com.fendenex.contactandroid.R.drawable.activandroid_4_hololight_select_75_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ACTIVANDROID 4-HOLOLIGHT_ROLLOVER.PNG",com.fendenex.contactandroid.R.drawable.activandroid_4_hololight_rollover_74,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ACTIVANDROID 4-HOLOLIGHT_BTN_STD.PNG?E5_3NP_9_6_10_10",com.fendenex.contactandroid.R.drawable.activandroid_4_hololight_btn_std_73_np3_9_6_10_10_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ACTIVANDROID 4-HOLOLIGHT_BREAK.PNG",com.fendenex.contactandroid.R.drawable.activandroid_4_hololight_break_72,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\NUMERO.PNG",com.fendenex.contactandroid.R.drawable.numero_71,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\NOM.PNG",com.fendenex.contactandroid.R.drawable.nom_70,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ENREGISTRE.PNG",com.fendenex.contactandroid.R.drawable.enregistre_69,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ANULER.PNG",com.fendenex.contactandroid.R.drawable.anuler_68,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ANNULER.PNG?E5",com.fendenex.contactandroid.R.drawable.annuler_67_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\STY.PNG",com.fendenex.contactandroid.R.drawable.sty_66,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ADMIN.PNG",com.fendenex.contactandroid.R.drawable.admin_65,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\SOLOMANA-KANTE.JPG",com.fendenex.contactandroid.R.drawable.solomana_kante_64,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\NKO.PNG",com.fendenex.contactandroid.R.drawable.nko_63,"");
		// The file name holds a non-ASCII letter written as a Java Unicode escape. Its resource
		// name, e_62, uses only ASCII letters, digits and underscores.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\\u00c8.PNG",com.fendenex.contactandroid.R.drawable.e_62,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\YA.PNG",com.fendenex.contactandroid.R.drawable.ya_61,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\WA.PNG",com.fendenex.contactandroid.R.drawable.wa_60,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\TCHA.PNG",com.fendenex.contactandroid.R.drawable.tcha_59,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\TA.PNG",com.fendenex.contactandroid.R.drawable.ta_58,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\SA.PNG",com.fendenex.contactandroid.R.drawable.sa_57,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\RRA.PNG",com.fendenex.contactandroid.R.drawable.rra_56,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\RA.PNG",com.fendenex.contactandroid.R.drawable.ra_55,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\PA.PNG",com.fendenex.contactandroid.R.drawable.pa_54,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\OU.PNG",com.fendenex.contactandroid.R.drawable.ou_53,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\O.PNG",com.fendenex.contactandroid.R.drawable.o_52,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\NYA.PNG",com.fendenex.contactandroid.R.drawable.nya_51,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\NA.PNG",com.fendenex.contactandroid.R.drawable.na_50,"");
		// The apostrophe in this file name has no counterpart in the resource name n__49, because
		// R field names must be valid Java identifiers.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\N'.PNG",com.fendenex.contactandroid.R.drawable.n__49,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\MA.PNG",com.fendenex.contactandroid.R.drawable.ma_48,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\LA.PNG",com.fendenex.contactandroid.R.drawable.la_47,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\KA.PNG",com.fendenex.contactandroid.R.drawable.ka_46,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\IC_MENU_ADD_HOLO_LIGHT.PNG?E3",com.fendenex.contactandroid.R.drawable.ic_menu_add_holo_light_45_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\IC_ACTION_SEARCH.PNG?E3",com.fendenex.contactandroid.R.drawable.ic_action_search_44_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\I.PNG",com.fendenex.contactandroid.R.drawable.i_43,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\HA.PNG",com.fendenex.contactandroid.R.drawable.ha_42,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\GBA.PNG",com.fendenex.contactandroid.R.drawable.gba_41,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\FA.PNG",com.fendenex.contactandroid.R.drawable.fa_40,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\DJA.PNG",com.fendenex.contactandroid.R.drawable.dja_39,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\DA.PNG",com.fendenex.contactandroid.R.drawable.da_38,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\CONTACT.PNG",com.fendenex.contactandroid.R.drawable.contact_37,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\BA.PNG",com.fendenex.contactandroid.R.drawable.ba_36,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ACTIVANDROID 4-HOLOLIGHT_EDT.PNG?E5_3NP_8_8_8_8",com.fendenex.contactandroid.R.drawable.activandroid_4_hololight_edt_35_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\ACTIVANDROID 4-HOLOLIGHT_EDT.PNG?E5_3NP_8_8_8_8",com.fendenex.contactandroid.R.drawable.activandroid_4_hololight_edt_35_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\A.PNG",com.fendenex.contactandroid.R.drawable.a_34,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\STYL.PNG",com.fendenex.contactandroid.R.drawable.styl_33,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\RETOUR.PNG",com.fendenex.contactandroid.R.drawable.retour_32,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\NOUVEAU.PNG",com.fendenex.contactandroid.R.drawable.nouveau_31,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\MICRO.PNG",com.fendenex.contactandroid.R.drawable.micro_30,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\MARQUEU.PNG",com.fendenex.contactandroid.R.drawable.marqueu_29,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\LIVRE.PNG",com.fendenex.contactandroid.R.drawable.livre_28,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\INFO.PNG",com.fendenex.contactandroid.R.drawable.info_27,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\FLS13165.PNG",com.fendenex.contactandroid.R.drawable.fls13165_26,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\FLS01621.PNG",com.fendenex.contactandroid.R.drawable.fls01621_25,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\FLS01340.PNG",com.fendenex.contactandroid.R.drawable.fls01340_24,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\AB_BG.PNG?_3NP_8_20_5_10",com.fendenex.contactandroid.R.drawable.ab_bg_23_np3_8_20_5_10,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\AB_BG.PNG?_3NP_8_20_5_10",com.fendenex.contactandroid.R.drawable.ab_bg_23_np3_8_20_5_10,"");
		// Resource names cannot start with a digit, since they become fields on R.drawable, so
		// each digit file name maps to a name beginning with a letter. For example, 99.PNG maps to
		// a9_22 and 9.PNG to a_21. The trailing numbers differ between every single-digit entry,
		// which keeps a_21, a_19 and the rest distinct.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\99.PNG",com.fendenex.contactandroid.R.drawable.a9_22,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\9.PNG",com.fendenex.contactandroid.R.drawable.a_21,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\88.PNG",com.fendenex.contactandroid.R.drawable.a8_20,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\8.PNG",com.fendenex.contactandroid.R.drawable.a_19,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\77.PNG",com.fendenex.contactandroid.R.drawable.a7_18,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\7.PNG",com.fendenex.contactandroid.R.drawable.a_17,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\66.PNG",com.fendenex.contactandroid.R.drawable.a6_16,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\6.PNG",com.fendenex.contactandroid.R.drawable.a_15,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\55.PNG",com.fendenex.contactandroid.R.drawable.a5_14,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\5.PNG",com.fendenex.contactandroid.R.drawable.a_13,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\44.PNG",com.fendenex.contactandroid.R.drawable.a4_12,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\4.PNG",com.fendenex.contactandroid.R.drawable.a_11,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\33.PNG",com.fendenex.contactandroid.R.drawable.a3_10,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\3.PNG",com.fendenex.contactandroid.R.drawable.a_9,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\22.PNG",com.fendenex.contactandroid.R.drawable.a2_8,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\2.PNG",com.fendenex.contactandroid.R.drawable.a_7,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\11.PNG",com.fendenex.contactandroid.R.drawable.a1_6,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\1.PNG",com.fendenex.contactandroid.R.drawable.a_5,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\00.PNG",com.fendenex.contactandroid.R.drawable.a0_4,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\0.PNG",com.fendenex.contactandroid.R.drawable.a_3,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\contactandroid\\phone.PNG",com.fendenex.contactandroid.R.drawable.phone_2,"");
		// The trailing numbers in the resource names fall from 77 near the top to 2 on the
		// previous line. This entry, numbered 78, comes after them, so the list is not ordered by
		// that number.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CONTACTANDROID\\TELEPHO.PNG",com.fendenex.contactandroid.R.drawable.telepho_78,"");
	}
}//Fin de la classe
