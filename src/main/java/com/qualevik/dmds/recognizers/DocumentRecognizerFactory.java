package com.qualevik.dmds.recognizers;

import com.qualevik.dmds.models.DocTypeEnum;
import com.qualevik.dmds.recognizers.documents.*;

/**
 * The document recognizer that scans one document type. Types with no recognizer of their own
 * (Australian, Serbian, German, Austrian, Egyptian and Nigerian documents, EdgeDetection_ID3, None)
 * give null: the scan view reports them as unsupported.
 */
public class DocumentRecognizerFactory {

    public static DocumentRecognizer create(DocTypeEnum type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case Passport:
                return new PassportDocument();
            case Eudl:
                return new EUDLDocument();
            case USDriversLicenseFront:
                return new UsdlFrontDocument();
            case USDriversLicenseBack:
                return new UsdlBackDocument();
            case NewZealanddlFront:
                return new NewZealandDLFrontDocument();
            case MalaysiandlFront:
                return new MalaysianDLFrontDocument();
            case SlovakFrontID:
                return new SlovakIDFrontDocument();
            case SlovakBackID:
                return new SlovakIDBackDocument();
            case SlovenianFrontID:
                return new SlovenianIDFrontDocument();
            case SlovenianBackID:
                return new SlovenianIDBackDocument();
            case CzechFrontID:
                return new CzechIDFrontDocument();
            case CzechBackID:
                return new CzechIDBackDocument();
            case CroatianFrontID:
                return new CroIDFrontDocument();
            case CroatianBackID:
                return new CroIDBackDocument();
            case SingaporeFrontID:
                return new SingaporeIDFrontDocument();
            case SingaporeBackID:
                return new SingaporeIDBackDocument();
            case SingaporeFrontDL:
                return new SingaporeDLFrontDocument();
            case MalaysianIKad:
                return new MalaysianIKadDocument();
            case MalaysianMyKadFrontID:
                return new MalaysianMyKadIDFrontDocument();
            case MalaysianMyKadBackID:
                return new MalaysianMyKadIDBackDocument();
            case MalaysianMyTenteraID:
                return new MalaysianMyTenteraIDDocument();
            case MalaysianMyKasFront:
                return new MalaysianMyKasFrontDocument();
            case MalaysianMyPrFront:
                return new MalaysianMyPrFrontDocument();
            case SwitzerlandFrontID:
                return new SwitzerlandIDFrontDocument();
            case SwitzerlandBackID:
                return new SwitzerlandIDBackDocument();
            case SwitzerlandFrontDL:
                return new SwitzerlandDLFrontDocument();
            case SwitzerlandPassport:
                return new SwitzerlandPassportDocument();
            case PolandFrontID:
                return new PolandIDFrontDocument();
            case PolandBackID:
                return new PolandIDBackDocument();
            case IndonesianFrontID:
                return new IndonesianIDFrontDocument();
            case HongKongFrontID:
                return new HongKongIDFrontDocument();
            case ColombiaFrontID:
                return new ColombiaIDFrontDocument();
            case ColombiaBackID:
                return new ColombiaIDBackDocument();
            case ColombiaFrontDL:
                return new ColombiaDLFrontDocument();
            case UnitedArabEmiratesFrontID:
                return new UAEIDFrontDocument();
            case UnitedArabEmiratesBackID:
                return new UAEIDBackDocument();
            case UnitedArabEmiratesFrontDL:
                return new UAEDLFrontDocument();
            case JordanFrontID:
                return new JordanIDFrontDocument();
            case JordanBackID:
                return new JordanIDBackDocument();
            case EdgeDetection:
                return new EdgeDocument();
            case EdgeDetection_ID1:
                return new EdgeID1Document();
            case EdgeDetection_ID2:
                return new EdgeID2Document();
            case EdgeDetection_Custom:
                return new EdgeCustomDocument();
            case EdgeDetection_A4:
                return new EdgeA4Document();
            case EdgeDetection_A4_Landscape:
                return new EdgeA4LandscapeDocument();
            case EdgeDetection_A4_Portrait:
                return new EdgeA4PortraitDocument();
            case SouthAfricanGreenBookID:
                return new GreenBookDocument();
            case Barcode:
                return new BarcodeDocument();
            case SouthAfricanSmartBackID:
                return new SouthAfricanSmartIDBackDocument();
            case IrelandDLFront:
                return new IrelandDLFrontDocument();
            case MexicoFrontVoterID:
                return new MexicoVoterIDFrontDocument();
            case KuwaitFrontID:
                return new KuwaitIDFrontDocument();
            case KuwaitBackID:
                return new KuwaitIDBackDocument();
            case ItalyFrontDL:
                return new ItalyDLFrontDocument();
            case SpainFrontDL:
                return new SpainDLFrontDocument();
            case SwedenFrontDL:
                return new SwedenDLFrontDocument();
            case RomaniaFrontID:
                return new RomaniaIDFrontDocument();
            case MoroccoFrontID:
                return new MoroccoIDFrontDocument();
            case MoroccoBackID:
                return new MoroccoIDBackDocument();
            case UnitedKingdomFrontDL:
                return new UKDLFrontDocument();
            case CyprusFrontID:
                return new CyprusIDFrontDocument();
            case CyprusBackID:
                return new CyprusIDBackDocument();
            case CyprusFrontOldID:
                return new CyprusOldIDFrontDocument();
            case CyprusBackOldID:
                return new CyprusOldIDBackDocument();
            case BruneiFrontID:
                return new BruneiIDFrontDocument();
            case BruneiBackID:
                return new BruneiIDBackDocument();
            case BruneiFrontMilitaryID:
                return new BruneiMilitaryIDFrontDocument();
            case BruneiBackMilitaryID:
                return new BruneiMilitaryIDBackDocument();
            case BruneiResidencePermitFront:
                return new BruneiResidencePermitFrontDocument();
            case BruneiResidencePermitBack:
                return new BruneiResidencePermitBackDocument();
            case MRZ:
                return new MRZDocument();
            case IdDocument:
                return new BlinkIDDocument();
            case IdDocumentCombined:
                return new BlinkIDCombinedDocument();
            default:
                return null;
        }
    }
}
